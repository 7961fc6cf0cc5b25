package com.daldero.library.ads.core

import androidx.lifecycle.MutableLiveData
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.MediaRepository
import codec.StringDecoder
import java.lang.reflect.Type
import kotlinx.coroutines.delay
import me.hgj.mvvmhelper.base.BaseViewModel
import me.hgj.mvvmhelper.ext.a_2

open class AdsViewModel : BaseViewModel() {

    fun <T : AdsConfigData> getAdsConfig(
        key: String,
        startDelay: Long,
        isSplash: Boolean = false
    ): MutableLiveData<T>? {
        // Splash requests obey only the splash switch. Other requests obey the general switch and,
        // below, the VIP check.
        if (isSplash) {
            if (!AdsManager.isEnableSplashAd) return null
        } else {
            if (!AdsManager.isEnableAd) return null
        }
        if (!isSplash && MediaRepository.userState.isVip()) return null
        // The key's config request waits startDelay, then its answer fills the LiveData.
        @Suppress("UNCHECKED_CAST")
        return a_2.d(this) { scope ->
            scope.action = {
                delay(startDelay)
                val request = z7.b.b(StringDecoder.decode("", "")).a(linkedMapOf(StringDecoder.decode("", "") to key))
                val parser = a0.a_2()
                parser.a = arrayOf<Type>(AdsConfigData::class.java)
                scope.c?.postValue(rxhttp.wrapper.coroutines.a_2(request, parser).a())
            }
        } as MutableLiveData<T>
    }
}
