/*
 * Loads a splash ad through the ad SDK and, once it has rendered, can place its view into the held
 * FrameLayout, passing load, render, show, click and close events to the AdBaseCallback with
 * adData. initListeners builds two listeners. One handles loading and rendering and is passed to
 * loadSplashAd. The other handles interaction and is attached only when the ad is shown. The
 * rendered ad is kept in mCSJSplashAd, so showAdContainer must follow the render callback: either
 * isShowAd triggers it there, or the caller invokes it after onRenderSuccess.
 */
package com.daldero.library.ads.view

import com.blankj.utilcode.util.Utils
import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import java.lang.ref.WeakReference

/**
 * 开屏广告
 */
class AdSplashContainer(
    private val activity: WeakReference<Activity>,
    private val mLayoutContainer: WeakReference<FrameLayout>,
    private val adData: AdsConfigData,
    private val isShowAd: Boolean,
    private val callback: AdBaseCallback
) : AdContainer(activity) {

    /**
     * Set by onSplashRenderSuccess; showAdContainer reports an error while it is null.
     */
    private var mCSJSplashAd: CSJSplashAd? = null
    private var mCSJSplashAdListener: TTAdNative.CSJSplashAdListener? = null
    private var mCSJSplashInteractionListener: CSJSplashAd.SplashAdListener? = null


    private fun initListeners() {
        mCSJSplashAdListener = object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd?) {
            }

            override fun onSplashLoadFail(csjAdError: CSJAdError?) {
                // A null error object leaves both the code and the message null.
                callback.onError(csjAdError?.code, csjAdError?.msg, adData)
            }

            // The ad is stored first because showAdContainer reads the field. Here the ecpm is
            // read directly from the mediation manager and sent with the success callback.
            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd) {
                mCSJSplashAd = csjSplashAd
                if (isShowAd) {
                    showAdContainer()
                }
                callback.onRenderSuccess(this@AdSplashContainer, csjSplashAd.mediationManager.showEcpm.ecpm)
            }

            override fun onSplashRenderFail(csjSplashAd: CSJSplashAd?, csjAdError: CSJAdError?) {
                callback.onError(csjAdError?.code, csjAdError?.msg, adData)
            }
        }

        mCSJSplashInteractionListener = object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd?) {
                callback.onShow(getAdsEcpm(csjSplashAd?.mediationManager?.showEcpm), adData)
            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd?) {
                callback.onClick(adData)
            }

            override fun onSplashAdClose(csjSplashAd: CSJSplashAd?, closeType: Int) {
                callback.onClose(adData)
            }
        }

    }

    /**
     * Width and height are the full real screen size; both are -1 when no WindowManager is found.
     */
    override fun loadAdContainer() {
        val adNative = createAdNative()
        // 屏幕真实宽高，取不到 WindowManager 时为 -1
        val windowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val width = if (windowManager == null) {
            -1
        } else {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.x
        }
        val height = if (windowManager == null) {
            -1
        } else {
            val point = Point()
            windowManager.defaultDisplay.getRealSize(point)
            point.y
        }
        val adSlot = AdSlot.Builder()
            .setCodeId(adData.adCodeId)
            .setImageAcceptedSize(
                width,
                height
            )
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .build()
            ).build()
        // If the activity is already gone, the method returns before listeners are built or any
        // load starts, and no callback is sent.
        if (activity.get() == null) {
            return
        }
        // Listeners must exist before loading, because the load listener is passed into the call
        // below.
        initListeners()
        // The third argument, 8000, is the load timeout handed to the SDK.
        adNative.loadSplashAd(
            adSlot,
            mCSJSplashAdListener,
            8000
        )
    }


    override fun showAdContainer() {
        if (mCSJSplashAd != null && mLayoutContainer.get() != null) {
            mCSJSplashAd!!.setSplashAdListener(mCSJSplashInteractionListener)
            val view: View = mCSJSplashAd!!.splashView
            //广告view之前被添加过的话，需要先移除
            val parent = view.parent
            // An Android view can have only one parent, so adding it while it is still attached
            // elsewhere would throw.
            if (parent is ViewGroup) {
                parent.removeView(view)
            }
            val container = mLayoutContainer.get()
            // Clearing the container first leaves the splash view as its only child.
            container!!.removeAllViews()
            container.addView(view)
        } else {
            // This failure passes null instead of adData, with the fixed code 5000.
            callback.onError(5000, "showAdContainer error", null)
        }
    }
}
