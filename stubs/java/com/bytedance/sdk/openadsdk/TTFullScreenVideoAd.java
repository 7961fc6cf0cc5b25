// Stand-in for the Pangle/GroMore ad SDK (not served; ads are not rebuilt): a full-screen ad shown as
// a plain placeholder over the given activity, reporting show, click and close.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {

    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private FullScreenVideoAdInteractionListener listener;

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows nothing without an activity. */
    public void showFullScreenVideoAd(Activity activity) {
        if (activity == null) return;
        // Unlike the real SDK, this never reports onVideoComplete when the video ends.
        PlainAdView view = new PlainAdView(activity,
                () -> { if (listener != null) listener.onAdShow(); },
                () -> { if (listener != null) listener.onAdVideoBarClick(); },
                () -> { if (listener != null) listener.onAdClose(); });
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
