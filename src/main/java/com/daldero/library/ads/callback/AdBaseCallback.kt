package com.daldero.library.ads.callback

import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData
import com.daldero.library.ads.log.AdsLogHelper
import com.daldero.library.ads.view.AdContainer

/**
 * Default implementations report each event to AdsLogHelper, so implementers that override should
 * call super to keep the state log.
 */
interface AdBaseCallback {
    /**
     * Without configData, the error code's text is logged as the id, so a null code is logged as
     * "null".
     */
    fun onError(code: Int?, message: String?, configData: AdsConfigData? = null) {
        // state 3: error
        AdsLogHelper.addAdState(
            3,
            configData?.adCodeId ?: code.toString()
        )
    }

    fun onClose(configData: AdsConfigData?) {}

    fun onClick(configData: AdsConfigData) {
        // state 1: click
        AdsLogHelper.addAdState(
            1,
            configData.adCodeId
        )
    }

    fun onShow(ecpmData: AdsEcpmData, configData: AdsConfigData) {
        // The log id is set before the entry is queued, so the stored record points back to its
        // config.
        ecpmData.adId = configData.adLogId
        AdsLogHelper.adInfoList.add(ecpmData)
        // state 2: show
        AdsLogHelper.addAdState(
            2,
            configData.adCodeId
        )
    }

    /**
     * @param isRewardValid boolean
     */
    fun onRewardArrived(isRewardValid: Boolean) {
    }

    /**
     * @param adContainer AdContainer
     */
    fun onRenderSuccess(adContainer: AdContainer, ecpm: String? = "") {
    }
}
