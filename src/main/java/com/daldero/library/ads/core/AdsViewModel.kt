/*
 * Fetches the ad configuration for a key and exposes it as LiveData, launching the request through
 * HttpRequestExt with this view model as owner. After waiting startDelay, a GET carrying the key
 * as a parameter is awaited, and its parsed AdsConfigData is posted to that LiveData.
 */
package com.daldero.library.ads.core

import androidx.lifecycle.MutableLiveData
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.MediaRepository
import codec.StringDecoder
import kotlinx.coroutines.delay
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.HttpRequestExt
import rxhttp.RxHttp
import rxhttp.toAwait

open class AdsViewModel : BaseViewModel() {

    fun <T : AdsConfigData> getAdsConfig(
        key: String,
        startDelay: Long,
        isSplash: Boolean = false
    ): MutableLiveData<T>? {
        // Returning null means no request starts; splash requests check only the splash switch.
        if (isSplash) {
            if (!AdsManager.isEnableSplashAd) return null
        } else {
            if (!AdsManager.isEnableAd) return null
        }
        // VIP users skip non-splash ads, while splash ads still load for them.
        if (!isSplash && MediaRepository.userState.isVip()) return null
        // The key's config request waits startDelay, then its answer fills the LiveData.
        @Suppress("UNCHECKED_CAST")
        return HttpRequestExt.request(this) { scope ->
            scope.action = {
                delay(startDelay)
                scope.liveData?.postValue(
                    RxHttp.get(StringDecoder.decode("", "")).addAll(linkedMapOf(StringDecoder.decode("", "") to key))
                        .toAwait<AdsConfigData>().await()
                )
            }
        } as MutableLiveData<T>
    }
}
