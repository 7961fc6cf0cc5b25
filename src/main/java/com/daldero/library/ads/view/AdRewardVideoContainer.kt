/*
 * Loads a rewarded video ad through the ad SDK and, once it is cached, can play it in the held
 * activity, passing SDK events to the AdBaseCallback along with adData. loadAdContainer builds the
 * ad slot and registers a load listener. The cached ad is kept in mTTRewardVideoAd, and
 * showAdContainer needs it, so showing works only after the cache callback has run. Callers either
 * pass isShowAd to play at once or call showAdContainer after onRenderSuccess.
 */
package com.daldero.library.ads.view

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.WindowManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import java.lang.ref.WeakReference

/**
 *激励视频
 */
class AdRewardVideoContainer(
    private val activity: WeakReference<Activity>,
    private val adData: AdsConfigData,
    private val isShowAd: Boolean,
    private val callback: AdBaseCallback
) : AdContainer(activity) {

    /**
     * Stays null until onRewardVideoCached delivers the ad, and showAdContainer does nothing while
     * it is null.
     */
    var mTTRewardVideoAd: TTRewardVideoAd? = null

    override fun loadAdContainer() {
        val adNative = createAdNative()
        // Width comes from the app screen width and height from the display's getSize, so both
        // describe the app area, not the real screen size that the splash ad uses.
        val width = ScreenUtils.getAppScreenWidth()
        // 屏幕高度，取不到 WindowManager 时为 -1
        val windowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val height = if (windowManager == null) {
            -1
        } else {
            val point = Point()
            windowManager.defaultDisplay.getSize(point)
            point.y
        }
       // The slot asks for a vertical ad of that size and attaches one custom-data extra for each
       // mediated network.
       val adSlot = AdSlot.Builder()
            .setCodeId(adData.adCodeId)
            .setImageAcceptedSize(
                width,
                height
            )
            .setOrientation(TTAdConstant.VERTICAL) //竖屏
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("pangle", "pangleRewardCustomData")
                    .setExtraObject("gdt", "gdtRewardCustomData")
                    .setExtraObject("baidu", "baiduRewardCustomData")
                    .build()
            ).build()
         adNative.loadRewardVideoAd(
            adSlot,
            object : TTAdNative.RewardVideoAdListener {
                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message, adData)
                }

                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                }

                override fun onRewardVideoCached() {
                }

                // The ad is stored before showAdContainer runs, because that method reads the
                // field. onRenderSuccess is sent after the show call, so with isShowAd true,
                // playback has already been requested when the caller hears of success.
                override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                    mTTRewardVideoAd = ad
                    if (isShowAd) {
                        showAdContainer()
                    }
                    callback.onRenderSuccess(this@AdRewardVideoContainer)
                }

            }
        )
    }

    override fun showAdContainer() {
        // With no cached ad or no live activity, nothing is shown and no callback fires.
        if (mTTRewardVideoAd != null && activity.get() != null) {
            // The listener is attached before showRewardVideoAd so that the show event is not
            // missed.
            mTTRewardVideoAd!!.setRewardAdInteractionListener(object :
                TTRewardVideoAd.RewardAdInteractionListener {
                override fun onAdShow() {
                    callback.onShow(getAdsEcpm(mTTRewardVideoAd?.mediationManager?.showEcpm), adData)
                }

                override fun onAdVideoBarClick() {
                    callback.onClick(adData)
                }

                override fun onAdClose() {
                    callback.onClose(adData)
                }

                override fun onVideoComplete() {}
                override fun onVideoError() {
                    // Playback errors are reported with code -1, since this callback receives no
                    // error code.
                    callback.onError(-1, "onVideoError", adData)
                }

                override fun onRewardVerify(
                    rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int,
                    errorMsg: String?
                ) {
                }

                override fun onSkippedVideo() {}
                override fun onRewardArrived(
                    isRewardValid: Boolean, rewardType: Int,
                    extraInfo: Bundle?
                ) {
                    // Only the validity flag is passed on; the reward type and extra data are
                    // dropped.
                    callback.onRewardArrived(isRewardValid)
                }
            })
            mTTRewardVideoAd!!.showRewardVideoAd(activity.get())
        }
    }
}
