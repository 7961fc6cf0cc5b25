package com.daldero.library.ads.core

import androidx.lifecycle.MutableLiveData
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.help.MediaRepository
import me.hgj.mvvmhelper.base.BaseViewModel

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
        throw NullPointerException()
    }
}
