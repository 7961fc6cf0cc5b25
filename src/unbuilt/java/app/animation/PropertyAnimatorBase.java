/*
 * Turns a map of percent-keyed value strings into PropertyValuesHolder objects. buildAnimators
 * calls populateKeyframes, which asks the subclass for a start keyframe when no 0 key exists and
 * converts each entry through addKeyframe. For a TreeMap whose last key isn't 100, it then passes
 * that key's value to addKeyframe once more. The resulting xKeyframes become one holder with the
 * subclass evaluator. Subclasses supply addStartKeyframe, addKeyframe and createEvaluator, and may
 * override buildAnimators to emit more holders.
 */
package app.animation;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TypeEvaluator;
import android.content.Context;

import com.bytedance.adsdk.ugeno.dk.kt;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Property 动画构建者基类
 */
public abstract class PropertyAnimatorBase {

    public final com.bytedance.adsdk.ugeno.yp.e style; //进入入场动画前的样式，用于取起始关键帧的值
    /**
     * Keys must be Float percentages and values must be Strings, because populateKeyframes casts
     * both and any other type throws ClassCastException.
     */
    public final Map valueMap; //属性关键帧集合，在构造函数中传入，所有子类均可使用
    public final Context context; //上下文，所有子类均可使用
    public final String propertyName; //动画属性名称，在构造函数中传入，所有子类均可使用
    public final ArrayList holders; //属性动画保持者集合，所有子类均可使用
    public final ArrayList xKeyframes; //属性关键帧，默认的动画关键帧
    public final kt property; //动画属性类型

    public PropertyAnimatorBase(Context context, com.bytedance.adsdk.ugeno.yp.e style, String propertyName, Map valueMap) {
        this.context = context;
        this.propertyName = propertyName;
        this.valueMap = valueMap;
        this.holders = new ArrayList();
        this.xKeyframes = new ArrayList();
        this.property = kt.a(propertyName);
        this.style = style;
    }


    public ArrayList buildAnimators() {
        String name = property.a;
        populateKeyframes();
        PropertyValuesHolder holderx = PropertyValuesHolder.ofKeyframe(name, (Keyframe[]) xKeyframes.toArray(new Keyframe[0]));
        holderx.setEvaluator(createEvaluator());
        holders.add(holderx);
        return holders;
    }

    public abstract TypeEvaluator createEvaluator();

    /**
     * 根据关键帧集合构建属性关键帧，缺少起点时先添加起始关键帧
     *
     */
    public final void populateKeyframes() {
        Map valueMap = this.valueMap;
        // A null or empty map yields no keyframes at all, not even a start keyframe, so
        // buildAnimators wraps an empty array.
        if (valueMap != null && valueMap.size() > 0) {
            // containsKey(0F) matches only a Float zero key; with keys {50, 100} the start
            // keyframe is added before any entry.
            if (valueMap.size() <= 0 || !valueMap.containsKey(0F)) {
                addStartKeyframe();
            }

            // Entries arrive in the map's own order; a TreeMap gives ascending keys, so keys 25
            // and 100 become positions 0.25 and 1.0.
            for (Object o : valueMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (entry == null) {
                    continue;
                }
                //转换为关键帧
                addKeyframe((Float) entry.getKey() / 100f, (String) entry.getValue());
            }

            // Only a TreeMap gets this trailing step. With keys {0, 60}, lastKey is 60, which is
            // not 100, so the value of key 60 is passed again with 100f as the position.
            if (valueMap.size() > 0 && valueMap instanceof TreeMap) {
                Object maxKey = ((TreeMap) valueMap).lastKey();
                float lastKey = (float) maxKey;
                if (lastKey != 100) {
                    Object lastValue = valueMap.get(maxKey);
                    addKeyframe(100f, (String) lastValue);
                }
            }
        }
    }

    /**
     * 获取属性动画类型，即按什么类型值生成属性动画。
     * @return 即按什么类型值生成属性动画。
     */
    public String getType() {
        return property.b;
    }

    /**
     * 构建起始关键帧，在关键帧集合不含 0 位置时调用。
     */
    public abstract void addStartKeyframe();

    /**
     * 添加一个关键帧。
     *
     * @param position 关键帧位置
     * @param value    该位置对应的属性值
     */
    public abstract void addKeyframe(float position, String value);

}
