// Stand-in for the Pangle/GroMore ad SDK (not served; ads are not rebuilt): the orientation constant.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {

    public static final int VERTICAL = 1;

    private TTAdConstant() {
    }
}
