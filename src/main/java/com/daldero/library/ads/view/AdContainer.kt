/*
 * Base for ad containers: each subclass loads an ad with loadAdContainer and displays it with
 * showAdContainer. It supplies the SDK loader bound to the held activity and a reusable eCPM
 * record for show callbacks.
 */
package com.daldero.library.ads.view

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.daldero.library.ads.data.AdsEcpmData
import java.lang.ref.WeakReference

/**
 * 通过AdContainer代理广告广告类型系列
 */
abstract class AdContainer(private val activity: WeakReference<Activity>) {

    /**
     * A single instance per container; every getAdsEcpm call overwrites and returns this same
     * object, so a kept reference sees later values.
     */
    private val ecpmData = AdsEcpmData("0")

    /**
     * 广告布局
     */
    abstract fun loadAdContainer()

    /**
     * 获取广告服务参数
     */
    fun createAdNative(): TTAdNative {
        // If the activity has been collected, null is passed to the SDK.
        return TTAdSdk.getAdManager().createAdNative(activity.get())
    }

    /**
     * 广告显示时ecpm
     */
    fun getAdsEcpm(mediationAdEcpmInfo: MediationAdEcpmInfo?): AdsEcpmData {
        // With no eCPM info, the value falls back to "0"; the display time is stamped in both
        // cases.
        if (null == mediationAdEcpmInfo) {
            ecpmData.ecpm = "0"
        } else {
            ecpmData.ecpm = mediationAdEcpmInfo.ecpm
        }
        ecpmData.displayTime = System.currentTimeMillis()
        return ecpmData
    }

    /**
     * 广告显示
     */
    abstract fun showAdContainer()
}
