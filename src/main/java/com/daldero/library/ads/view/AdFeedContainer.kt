/*
 * Loads one feed ad through the mediation SDK, renders it when it is an express ad and places its
 * view into the given frame layout. Control goes loadAdContainer, then onFeedAdLoad, which
 * attaches the dislike and render listeners, then render, then onRenderSuccess. That last step
 * shows the ad at once when isShowAd is set and hands this container to callback.onRenderSuccess,
 * so a caller can call showAdContainer later. Choosing dislike removes the container from its
 * parent and destroys the ad. Click, show, error and close events are passed to the callback with
 * adData.
 */
package com.daldero.library.ads.view

import com.blankj.utilcode.util.ScreenUtils
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import com.daldero.library.ads.callback.AdBaseCallback
import com.daldero.library.ads.data.AdsConfigData
import java.lang.ref.WeakReference

/**
 * 信息流容器
 */

class AdFeedContainer(
    private val activity: WeakReference<Activity>,
    private val mLayoutContainer: WeakReference<FrameLayout>,
    private val adData: AdsConfigData,
    private val isShowAd: Boolean,
    private val callback: AdBaseCallback
) : AdContainer(activity) {

    /**
     * Holds the first ad of the loaded list; null until a load succeeds.
     */
    private var mTTFeedAd: TTFeedAd? = null

    override fun loadAdContainer() {
        // The container width, falling back to screen width before layout or after collection;
        // height 0 lets the SDK choose it.
        val layoutWidth: Int = mLayoutContainer.get()?.width?.takeIf { it > 0 } ?: ScreenUtils.getAppScreenWidth()
        // Requests images at the container width; the extra objects pass per-network video and
        // download options through the mediation slot.
        val slot: AdSlot = AdSlot.Builder()
            .setCodeId(adData.adCodeId)
            .setImageAcceptedSize(
                layoutWidth,
                0
            )
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("key_gdt_video_option", VideoOption.Builder()
                        .setAutoPlayMuted(true)
                        .setAutoPlayPolicy(1)
                        .build())
                    .setExtraObject("key_baidu_cache_video_only_wifi", true)
                    .setExtraObject("key_gdt_min_video_duration", 1000)
                    .setExtraObject("key_gdt_max_video_duration", 2000)
                    .setExtraObject("key_gdt_down_app_config_policy", DownAPPConfirmPolicy.NOConfirm)
                    .build()
            )
            .build()
        createAdNative()
            .loadFeedAd(slot, object : TTAdNative.FeedAdListener {

                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message, adData)
                }

                override fun onFeedAdLoad(list: List<TTFeedAd>?) {
                    // An empty or null result is reported as error code 12 with the message "ad is
                    // empty".
                    if (list.isNullOrEmpty()) {
                        callback.onError(
                            12,
                            "ad is empty",
                            adData
                        )
                    } else {
                        mTTFeedAd = list[0]
                        // If the activity or container is already gone, the ad is kept but no
                        // listeners are set and it is not rendered, so the callback receives
                        // nothing further.
                        val needShowAd = activity.get() != null && mLayoutContainer.get() != null
                        if (needShowAd) {
                            mTTFeedAd!!.setDislikeCallback(
                                activity.get(),
                                dislikeCallback
                            )
                            // Only express ads get a render listener and a render call; for a
                            // non-express ad nothing more happens after loading.
                            if (mTTFeedAd!!.mediationManager.isExpress) {
                                mTTFeedAd!!.setExpressRenderListener(object : MediationExpressRenderListener {
                                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                                        callback.onError(code, msg, adData)
                                    }

                                    override fun onAdClick() {
                                        callback.onClick(adData)
                                    }

                                    override fun onAdShow() {
                                        // The ecpm falls back to "0" when the ad or its eCPM info
                                        // is null.
                                        callback.onShow(getAdsEcpm(mTTFeedAd?.mediationManager?.showEcpm), adData)
                                    }

                                    override fun onRenderSuccess(
                                        view: View?,
                                        width: Float,
                                        height: Float,
                                        isExpress: Boolean
                                    ) {
                                        // The callback gets this container either way, so with
                                        // isShowAd false the caller decides when to call
                                        // showAdContainer.
                                        if (isShowAd) showAdContainer()
                                        callback.onRenderSuccess(this@AdFeedContainer)
                                    }
                                })
                                // Rendering starts only after the listener is set, so the render
                                // result is delivered to it.
                                mTTFeedAd!!.render()
                            }
                        }
                    }
                }
            })
    }

    /**
     * 清理缓存
     */
    private val dislikeCallback: TTAdDislike.DislikeInteractionCallback
        get() = object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(
                position: Int,
                value: String,
                enforce: Boolean
            ) {
                // Removes the whole container from its parent, not just the ad view, so the slot
                // disappears from the layout.
                val container = mLayoutContainer.get()
                if (container != null) {
                    val parent = container.parent
                    if (parent is ViewGroup) {
                        parent.removeView(container)
                    }
                    container.removeAllViews()
                }
                // The field still references the destroyed ad afterwards.
                if (mTTFeedAd != null) {
                    mTTFeedAd!!.destroy()
                }
                callback.onClose(adData)
            }

            override fun onShow() {
            }

            //点击取消
            override fun onCancel() {
            }

        }

    /**
     * 显示广告
     */
    override fun showAdContainer() {
        // Does nothing until an ad has loaded or once the container has been collected.
        if (mTTFeedAd == null || null == mLayoutContainer.get()) {
            return
        }
        val container: FrameLayout = mLayoutContainer.get()!!
        val adView: View? = mTTFeedAd!!.adView
        if (adView != null) {
            // An Android View can have only one parent, and adding a view that still has one
            // throws, so the ad view is detached from any earlier parent first.
            val parent = adView.parent
            if (parent is ViewGroup) {
                parent.removeView(adView)
            }
        }
        // Clears any previous content so the container holds only this ad view; a null adView
        // leaves it empty.
        container.removeAllViews()
        if (adView != null) container.addView(adView)
    }
}
