/*
 * Collects ad info entries and ad state events in memory and posts them to two endpoints, either
 * when reportLog is called or from a repeating background loop started by startUpdateLog.
 * addAdState appends states and adInfoList is filled from outside; reportLog drains both lists.
 * startUpdateLog keeps a single loop alive by cancelling the previous job before starting a new
 * one.
 */
package com.daldero.library.ads.log

import com.google.gson.JsonParser
import com.daldero.library.ads.data.AdsStateData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.mvvmhelper.ext.HttpRequestExt
import rxhttp.RxHttp
import rxhttp.toAwait

/**
 * 广告日志上报
 */
object AdsLogHelper {

    /**
     * Filled by callers outside this object; reportLog encodes all entries into one post and
     * empties the list before sending.
     */
    val adInfoList: ArrayList<Any> = arrayListOf()

    /**
     * Only appended to by addAdState; entries leave it only after the reports post has completed.
     */
    private val adStateList: ArrayList<AdsStateData> = arrayListOf()
    /**
     * The one running report loop; null until startUpdateLog first launches it.
     */
    private var updateJob: Job? = null

    /**
     * 上报日志
     */
    suspend fun reportLog() {
        var logData = ""
        if (!adInfoList.isEmpty()) {
            // The list is encoded on its own and the result becomes the value of "data", so the
            // body holds that encoded list as the single field of the outer object.
            logData = HttpRequestExt.toJson(
                linkedMapOf("data" to HttpRequestExt.toJson(adInfoList))
            )
            adInfoList.clear()
        }
        if (logData.isNotEmpty()) {
            RxHttp.postJson("api/ad/adInfo")
                .addAll(JsonParser.parseString(logData).asJsonObject)
                .toAwait<String>()
                .await()
        }
        // The states are posted as a copy and only those are cleared, so any added during the
        // await wait for the next report.
        if (buildAdData().isNotEmpty()) {
            val sent = ArrayList(adStateList)
            RxHttp.postJson("api/ad/reports")
                .addAll(linkedMapOf<String, Any>("adData" to sent))
                .toAwait<String>()
                .await()
            // States are only ever appended, so the sent ones are the first sent.size entries;
            // with 3 sent and 2 added during the await, the list holds 5 and the 2 newest remain.
            adStateList.subList(0, sent.size).clear()
        }
    }

    /**
     * 构建请求数据
     */
    fun buildAdData(): LinkedHashMap<String, Any> {
        // Used by reportLog only as an emptiness check before posting.
        if (adStateList.isEmpty()) {
            return LinkedHashMap<String, Any>()
        }
        return linkedMapOf<String, Any>("adData" to adStateList)
    }

    /**
     * 设置日志数据
     */
    fun addAdState(
        eventType: Int,
        adId: String
    ) {
        // The third field is always an empty string here.
        adStateList.add(AdsStateData(eventType, adId, ""))
    }

    /**
     * 开始上报
     */
    fun startUpdateLog(time: Long) {
        // Cancel first so repeated calls never leave two loops posting at once; a time of 0
        // therefore just stops reporting.
        updateJob?.cancel()
        if (time == 0L) {
            return
        }
        updateJob = CoroutineScope(Dispatchers.IO).launch {
            // The first report comes one interval after the start, not immediately; with time
            // 60000 the posts come at 60 s, 120 s, and so on.
            delay(time)
            while (true) {
                // A failed post is dropped here, so the loop goes on to the next interval.
                runCatching { reportLog() }
                delay(time)
            }
        }
    }
}
