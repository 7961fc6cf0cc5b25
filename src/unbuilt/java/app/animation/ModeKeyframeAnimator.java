/*
 * Builds a single keyframe track for one property and picks the value type by mode: mode 0 makes
 * int keyframes and any other mode makes float keyframes. PropertyAnimatorBase.populateKeyframes
 * calls addStartKeyframe when needed and addKeyframe for each entry, which fills xKeyframes.
 * buildAnimators then wraps that list together with the evaluator from createEvaluator. All three
 * methods repeat the same mode and background-color tests, which keeps the keyframe type and the
 * evaluator matched.
 */
package app.animation;

import android.animation.ArgbEvaluator;
import android.animation.FloatEvaluator;
import android.animation.IntEvaluator;
import android.animation.Keyframe;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.graphics.Color;

import com.bytedance.adsdk.ugeno.dk.kt;

import h9.StringDecoder;

import java.util.Map;

/**
 * 模式关键帧动画器，模式 0 为整型关键帧，其余为浮点关键帧
 */
public final class ModeKeyframeAnimator extends PropertyAnimatorBase {

    public final int mode;

    public ModeKeyframeAnimator(Context context, com.bytedance.adsdk.ugeno.yp.e style, String propertyName, Map valueMap, int mode) {
        super(context, style, propertyName, valueMap);
        this.mode = mode;
    }

    @Override
    public void addKeyframe(float position, String value) {
        Keyframe keyframe;
        switch (mode) {
            case 0:
                // The background-color case goes through parseColor with Color.BLACK as the second
                // argument, while every other int property goes through StringDecoder.toInt with
                // 0. createEvaluator pairs these with ArgbEvaluator and IntEvaluator respectively.
                keyframe = (kt.BACKGROUND_COLOR == property) ? Keyframe.ofInt(position, com.bumptech.glide.c.parseColor(value, Color.BLACK)) : Keyframe.ofInt(position, StringDecoder.toInt(value, 0));
                break;
            default:
                // Names starting with "translate", and border radius, have their float passed
                // through DimensionUtil.toPx with the context. For example, "translateX" takes
                // that branch, while other names keep the float as read.
                keyframe = Keyframe.ofFloat(position,
                        (propertyName.startsWith("translate") || kt.BORDER_RADIUS == property) ? z1.DimensionUtil.toPx(context, StringDecoder.toFloat(0F, value)) : StringDecoder.toFloat(0, value));
                break;
        }

        xKeyframes.add(keyframe);
    }

    @Override
    public TypeEvaluator createEvaluator() {
        switch (mode) {
            case 0:
                // ArgbEvaluator blends each color channel separately, whereas IntEvaluator would
                // blend the packed ARGB int as one number.
                return (kt.BACKGROUND_COLOR == property) ? new ArgbEvaluator() : new IntEvaluator();
            default:
                return new FloatEvaluator();
        }
    }

    @Override
    public void addStartKeyframe() {
        Keyframe startKeyframe = null;
        switch (mode) {
            case 0:
                // In mode 0 only background color gets a start keyframe, read from the style;
                // other int properties get none and begin at their first listed entry.
                if (kt.BACKGROUND_COLOR == property) {
                    startKeyframe = Keyframe.ofInt(0F, this.style.jb());
                }
                break;
            default:
                float startFloat = 0;
                com.bytedance.adsdk.ugeno.yp.e style = this.style;
                // 按属性类型的序号取动画前的取值
                switch (property.ordinal()) {
                    // The cases depend on the declaration order of kt constants, and reordering
                    // them changes which style getter is read. Any ordinal not listed leaves
                    // startFloat at 0, so a float start keyframe of 0 is still added.
                    case 1:
                        startFloat = style.e();
                        break;
                    case 2:
                        startFloat = style.cy();
                        break;
                    case 7:
                        startFloat = style.pd();
                        break;
                    case 8:
                        startFloat = style.jk();
                        break;
                    case 3:
                        startFloat = style.x();
                        break;
                    case 4:
                        startFloat = style.sx();
                        break;
                    case 5:
                        startFloat = style.vl();
                        break;
                    case 9:
                        startFloat = style.ox();
                        break;
                    case 11:
                        startFloat = style.vb();
                        break;
                    default:
                        break;

                }
                startKeyframe = Keyframe.ofFloat(0F, startFloat);
                break;
        }
        // startKeyframe is null only in mode 0 for non-color properties; skipping it keeps nulls
        // out of the array built in buildAnimators.
        if (startKeyframe != null) {
            xKeyframes.add(startKeyframe);
        }
    }

}
