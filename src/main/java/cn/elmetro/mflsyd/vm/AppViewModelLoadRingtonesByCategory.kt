package cn.elmetro.mflsyd.vm

import action.ActionScope
import cn.elmetro.mflsyd.data.model.MusicResponse
import codec.StringDecoder
import rxhttp.RxHttp
import rxhttp.toAwait

suspend fun loadRingtonesByCategory(category: String, page: Int, size: Int, loadingData: ActionScope) {
    // 直接构建请求参数
    val params = linkedMapOf<String, String>()
    params[StringDecoder.decode("", "")] = category
    params[StringDecoder.decode("", "")] = page.toString()
    params[StringDecoder.decode("", "")] = size.toString()

    val result = RxHttp.get(StringDecoder.decode("", "")).addAll(params).toAwait<MusicResponse>().await()

    loadingData.liveData?.postValue(result)
}
