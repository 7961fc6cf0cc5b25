// Stand-in for the Pangle/GroMore ad SDK (not served; ads are not rebuilt): a load error.
package com.bytedance.sdk.openadsdk;

public final class CSJAdError {

    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
