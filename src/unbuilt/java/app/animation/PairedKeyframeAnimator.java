/*
 * Animates one property as two float tracks, X and Y, where each value string is a two-element
 * JSON array split into one keyframe per list at the same position. buildAnimators fills both
 * lists through populateKeyframes and then emits two holders that share a single FloatEvaluator. A
 * value that is empty, is not valid JSON or does not have exactly two elements adds nothing to
 * either list. The start step likewise adds to both lists or to neither, so the lists stay the
 * same length.
 */
package app.animation;

import android.animation.FloatEvaluator;
import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.dk.kt;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 配对关键帧动画器，实质就是两个浮点关键帧动画组成
 */
public final class PairedKeyframeAnimator extends PropertyAnimatorBase {

    /**
     * Y keyframes, filled beside the X keyframes of the base class.
     */
    public final ArrayList yKeyframes = new ArrayList();

    public PairedKeyframeAnimator(Context context, com.bytedance.adsdk.ugeno.yp.e style, String propertyName, Map valueMap) {
        super(context, style, propertyName, valueMap);
    }

    @Override
    public ArrayList buildAnimators() {
        String name = property.a;
        // Neither the keyframe lists nor holders are cleared, so a second call appends everything
        // again; build once per instance.
        populateKeyframes();
        // Holder names are property.a with X or Y appended; if property.a were "scale", the
        // holders would target "scaleX" and "scaleY", so the animated object must expose both.
        PropertyValuesHolder holderx = PropertyValuesHolder.ofKeyframe(name.concat("X"), (Keyframe[]) xKeyframes.toArray(new Keyframe[0]));
        holders.add(holderx);
        PropertyValuesHolder holdery = PropertyValuesHolder.ofKeyframe(name.concat("Y"), (Keyframe[]) yKeyframes.toArray(new Keyframe[0]));
        holders.add(holdery);
        // One evaluator instance serves both holders, since FloatEvaluator keeps no state between
        // calls.
        TypeEvaluator evaluator = createEvaluator();
        holderx.setEvaluator(evaluator);
        holdery.setEvaluator(evaluator);
        return holders;
    }

    @Override
    public void addKeyframe(float position, String value) {
        Context context = this.context;

        if (!TextUtils.isEmpty(value)) {
            try {
                JSONArray pair = new JSONArray(value);
                if (pair.length() == 2) {
                    // optDouble returns NaN for a non-numeric element instead of throwing, so
                    // ["a", 2] gives an X keyframe of NaN.
                    float x = (float) pair.optDouble(0);
                    float y = (float) pair.optDouble(1);
                    // Only TRANSLATE runs both parts through DimensionUtil.toPx, so [10, 20]
                    // converts both numbers; other properties keep the raw floats.
                    if (kt.TRANSLATE == property) {
                        x = z1.DimensionUtil.toPx(context, x);
                        y = z1.DimensionUtil.toPx(context, y);
                    }
                    Keyframe a = Keyframe.ofFloat(position, x);
                    xKeyframes.add(a);
                    a = Keyframe.ofFloat(position, y);
                    yKeyframes.add(a);
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged, leaving both lists unchanged for this position.
                e.printStackTrace();
            }
        }

    }

    @Override
    public TypeEvaluator createEvaluator() {
        return new FloatEvaluator();
    }

    @Override
    public void addStartKeyframe() {
        com.bytedance.adsdk.ugeno.yp.e style = this.style;
        Keyframe startKeyframex = null;
        Keyframe startKeyframey = null;
        // 按属性类型的序号取动画前的取值
        switch (property.ordinal()) {
            // Ordinals 0 and 6 read X and Y start values from the style; any other ordinal adds no
            // start keyframe, so the track begins at the first listed entry.
            case 0:
                startKeyframex = Keyframe.ofFloat(0F, style.e());
                startKeyframey = Keyframe.ofFloat(0F, style.cy());
                break;
            case 6:
                startKeyframex = Keyframe.ofFloat(0F, style.pd());
                startKeyframey = Keyframe.ofFloat(0F, style.jk());
                break;
            default:
                break;
        }
        if (startKeyframex != null) {
            xKeyframes.add(startKeyframex);
        }

        if (startKeyframey != null) {
            yKeyframes.add(startKeyframey);
        }
    }


}
