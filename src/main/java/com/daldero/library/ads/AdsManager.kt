package com.daldero.library.ads

import com.daldero.library.ads.log.AdsLogHelper
import unnamed.AdsSettingData

/**
 * The ad switches, from the ad settings the app received; with none received, ads are off.
 */
object AdsManager {

    /**
     * Receiving settings also (re)starts the ad log upload at their interval.
     */
    var settings: AdsSettingData? = null
        set(value) {
            field = value
            // With no settings the interval is 0, the value the tests pass to stop the upload
            // loop.
            AdsLogHelper.startUpdateLog(value?.getAdLogDurationMillis() ?: 0L)
        }

    /**
     * Only an explicit true turns ads on; null settings or a null flag leave them off.
     */
    val isEnableAd: Boolean get() = settings?.isAdEnabled == true

    val isEnableSplashAd: Boolean get() = settings?.isSplashAdEnabled == true

    /**
     * Whether the page opened from an ad updates the user's click state.
     */
    var isUserClickUpdate: Boolean = false
        private set

    fun setUserClickState(isUpdate: Boolean) {
        isUserClickUpdate = isUpdate
    }
}
