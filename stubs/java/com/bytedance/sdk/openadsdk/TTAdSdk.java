// Stand-in for the Pangle/GroMore ad SDK (not served; ads are not rebuilt): the entry point.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    private static final Manager MANAGER = new Manager();

    private TTAdSdk() {
    }

    public static Manager getAdManager() {
        return MANAGER;
    }

    public static final class Manager {
        public TTAdNative createAdNative(Context context) {
            return new TTAdNative(context);
        }
    }
}
