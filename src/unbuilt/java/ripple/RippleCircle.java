/*
 * Draws a filled circle centered in the host view, with its radius scaled and its alpha reduced by
 * the value the host's q() returns. createAnimators supplies one holder animating the property
 * named by propertyName from 0 to 1. parseConfig reads the fill color, and onSizeChanged records
 * the center.
 */
package ripple;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.json.JSONObject;

public final class RippleCircle extends RippleBase {
    public static final int ACCENT_COLOR = Color.parseColor("#7ed321");
    public int backgroundColor, centerX, centerY;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RippleCircle(JSONObject config, com.bytedance.adsdk.zenvivex.yp.e host) {
        super(config, host);
    }

    @Override
    public final void parseConfig() {
        backgroundColor = com.bumptech.glide.c.parseColor(config.optString("backgroundColor"), ACCENT_COLOR);
    }

    @Override
    public final ArrayList createAnimators() {
        PropertyValuesHolder propertyValuesElasticHolder = PropertyValuesHolder.ofFloat(propertyName, 0f, 1f);
        ArrayList propertyValuesHolders = new ArrayList();
        propertyValuesHolders.add(propertyValuesElasticHolder);
        return propertyValuesHolders;
    }

    @Override
    public final void onSizeChanged(int w, int h) {
        // Uses integer halves, so a 201-pixel width puts the center at 100.
        centerX = w / 2;
        centerY = h / 2;
    }

    @Override
    public final void draw(Canvas canvas) {
        try {
            com.bytedance.adsdk.zenvivex.yp.e hostView = this.host;
            // Nothing is drawn while that value is zero or below.
            if (hostView.q() > 0) {
                paint.setColor(backgroundColor);
                // fades out as the ripple grows
                paint.setAlpha((int) (255f * (1f - hostView.q())));
                ((ViewGroup) hostView.p().getParent()).setClipChildren(true);
                // Example: a 200 by 100 view at value 0.5 gives center (100, 50), radius 2 * 50 *
                // 0.5 = 50, and alpha (int) 127.5 = 127.
                canvas.drawCircle(centerX, centerY, (Math.min(centerX, centerY) * 2) * hostView.q(), paint);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
