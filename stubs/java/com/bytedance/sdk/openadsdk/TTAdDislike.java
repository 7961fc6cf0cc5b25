// Stand-in for the Pangle/GroMore ad SDK (not served; ads are not rebuilt): the dislike (close)
// callback of a feed ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onShow();

        void onCancel();
    }
}
