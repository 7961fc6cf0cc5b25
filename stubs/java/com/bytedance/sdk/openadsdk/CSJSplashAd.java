// Stand-in for the Pangle/GroMore ad SDK (not served; ads are not rebuilt): a splash ad whose view is
// a plain placeholder; it reports show, click and close to the listener set on it.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {

    /** The close type the listener gets when the user skips the splash. */
    public static final int CLOSE_SKIP = 1;

    private final MediationBaseManager mediationManager = new MediationBaseManager();
    private final PlainAdView view;
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        view = new PlainAdView(context,
                () -> { if (listener != null) listener.onSplashAdShow(this); },
                () -> { if (listener != null) listener.onSplashAdClick(this); },
                () -> { if (listener != null) listener.onSplashAdClose(this, CLOSE_SKIP); });
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
