/*
 * Loads a vertical full-screen video ad through the mediation SDK and plays it on the top
 * activity. The ad is kept only once its video is cached. That callback either shows it at once
 * (isShowAd) or hands this container to callback.onRenderSuccess so the caller can call
 * showAdContainer later. Show, click and close events are passed to the callback with adData, and
 * closing clears the stored ad.
 */
package com.daldero.library.ads.view

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import java.lang.ref.WeakReference

/**
 * 全屏播放
 */
class AdFullScreenContainer(
    private val activity: WeakReference<Activity>,
    private val adData: AdsConfigData,
    private val isShowAd: Boolean,
    private val callback: AdBaseCallback
) : AdContainer(activity) {

    /**
     * Set when the video is cached and cleared on close, so each loaded ad can be shown once.
     */
    private var mTTFullScreenVideoAd: TTFullScreenVideoAd? = null

    override fun loadAdContainer() {
        // Requests portrait video, starting muted with volume 0.7 and with bid notification turned
        // on.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(adData.adCodeId)
            .setOrientation(TTAdConstant.VERTICAL)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(true)
                    .setVolume(0.7f)
                    .setBidNotify(true)
                    .build()
            )
            .build()
        createAdNative()
            .loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {

                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message, adData)
                }

                // The loaded ad is ignored here; only the cached callback below stores it.
                override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                }

                override fun onFullScreenVideoCached() {
                }

                override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                    mTTFullScreenVideoAd = ttFullScreenVideoAd
                    if (isShowAd) showAdContainer()
                    callback.onRenderSuccess(this@AdFullScreenContainer)
                }
            })
    }

    /**
     * 显示视频
     */
    override fun showAdContainer() {
        if (mTTFullScreenVideoAd == null) return
        // The interaction listener is attached on every show, before the video starts, so the show
        // callback reports the eCPM.
        mTTFullScreenVideoAd!!.setFullScreenVideoAdInteractionListener(object:
        TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                callback.onShow(getAdsEcpm(mTTFullScreenVideoAd?.mediationManager?.showEcpm), adData)
            }

            override fun onAdVideoBarClick() {
              callback.onClick(adData)
            }

            override fun onAdClose() {
                callback.onClose(adData)
                // After closing, showAdContainer returns at once until a new load caches another
                // ad.
                mTTFullScreenVideoAd = null
            }

            override fun onVideoComplete() {

            }

            override fun onSkippedVideo() {

            }
        })
        // Shows on the current top activity from ActivityUtils, not on the activity held by this
        // container.
        mTTFullScreenVideoAd!!.showFullScreenVideoAd(ActivityUtils.getTopActivity())
    }
}
