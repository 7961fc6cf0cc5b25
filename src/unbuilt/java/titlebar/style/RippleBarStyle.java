/*
 * Keeps the palettes of BarStyle, but for both pressed-state backgrounds it prefers the theme's
 * borderless selectable-item background. When the theme does not resolve that attribute, it falls
 * back to the palette's state list.
 */
package titlebar.style;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Describe: 水波纹样式实现
 */
public final class RippleBarStyle extends BarStyle {

    /**
     * Passing true resolves references, so resourceId names the drawable; null is returned when
     * the theme lacks the attribute.
     */
    public static Drawable getSelectableItemBackground(Context context) {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        if (theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true)) {
            return context.getResources().getDrawable(typedValue.resourceId, theme);
        }
        return null;
    }

    @Override
    public final Drawable getStateBackground(Context context) {
        Drawable itemBackground = getSelectableItemBackground(context);
        if (itemBackground != null) {
            return itemBackground;
        }
        return super.getStateBackground(context);
    }

    @Override
    public final Drawable getSelectorBackground(Context context) {
        Drawable itemBackground = getSelectableItemBackground(context);
        if (itemBackground != null) {
            return itemBackground;
        }
        return super.getSelectorBackground(context);
    }

    public RippleBarStyle(int mode) {
        super(mode);
    }
}
