// Stand-in for the ad SDKs (Pangle/GroMore, not served; ads are not rebuilt): the placeholder every
// stand-in ad shows. Its first time on screen reports the show, a tap on it the click, and its
// "Close" the close (it takes itself off the screen first).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class PlainAdView extends FrameLayout {

    private boolean shown;

    PlainAdView(Context context, Runnable onShow, Runnable onClick, Runnable onClose) {
        super(context);
        setBackgroundColor(0xFFB0BEC5);
        setMinimumHeight(dp(120));
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0xFF37474F);
        close.setPadding(dp(12), dp(6), dp(12), dp(6));
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END));
        setOnClickListener(v -> onClick.run());
        close.setOnClickListener(v -> {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            onClose.run();
        });
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (!shown) {
                    shown = true;
                    onShow.run();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
