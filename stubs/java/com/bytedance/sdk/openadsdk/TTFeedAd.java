// Stand-in for the Pangle/GroMore ad SDK (not served; ads are not rebuilt): a feed ad rendered as an
// express ad whose view is a plain placeholder; its close goes to the dislike callback.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFeedAd {

    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private final AdSlot slot;
    private final PlainAdView view;
    private MediationExpressRenderListener renderListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTFeedAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = new PlainAdView(context,
                () -> { if (renderListener != null) renderListener.onAdShow(); },
                () -> { if (renderListener != null) renderListener.onAdClick(); },
                () -> { if (dislikeCallback != null) dislikeCallback.onSelected(0, "close", false); });
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    /**
     * The activity is ignored: the placeholder's Close calls onSelected(0, "close", false)
     * directly, where the SDK shows its dislike dialog in that activity.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        if (renderListener != null) {
            renderListener.onRenderSuccess(view, slot.width, slot.height, true);
        }
    }

    public View getAdView() {
        return view;
    }

    public void destroy() {
        renderListener = null;
        dislikeCallback = null;
    }
}
