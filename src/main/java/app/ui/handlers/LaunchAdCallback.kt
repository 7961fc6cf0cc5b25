package app.ui.handlers

import cn.elmetro.mflsyd.ui.activity.LaunchAdsActivity
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import com.daldero.library.ads.data.AdsEcpmData

class LaunchAdCallback(
    private val activity: LaunchAdsActivity,
) : AdBaseCallback {
    override fun onShow(adsEcpmData: AdsEcpmData, adsConfigData: AdsConfigData) {
        super.onShow(adsEcpmData, adsConfigData)
        activity.progress = 100
    }

    override fun onClose(adsConfigData: AdsConfigData?) {
        super.onClose(adsConfigData)
        activity.finish()
    }

    override fun onError(code: Int?, message: String?, adsConfigData: AdsConfigData?) {
        super.onError(code, message, adsConfigData)
        activity.finish()
    }
}
