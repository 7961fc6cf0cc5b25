/*
 * Supplies the colours and drawables of a title bar from one of three palettes chosen by mode.
 * Mode 0 is a light grey bar with dark text and a black back arrow, mode 1 a black bar with white
 * content, and any other value a transparent bar with white content. Each getter builds new
 * objects on every call. The two pressed-state backgrounds are not final so a subclass can replace
 * them, while the palette getters are final.
 */
package titlebar.style;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.hjq.bar.R;

import provider.AppContextProvider;
import selector.SelectorDrawable;

/**
 *    desc   : 标题栏样式实现
 */
public class BarStyle extends AppContextProvider {

    // Selects one of three palettes
    public final int mode;

    public BarStyle(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Drawable getBackIcon(Context context) {
        // Mode 0 uses the black arrow to contrast with its light background; mode 1 and every
        // other value use the white one.
        switch (mode) {
            case 0:
                return context.getResources().getDrawable(R.drawable.bar_arrows_left_black, context.getTheme());
            case 1:
                return context.getResources().getDrawable(R.drawable.bar_arrows_left_white, context.getTheme());
            default:
                return context.getResources().getDrawable(R.drawable.bar_arrows_left_white, context.getTheme());
        }
    }

    @Override
    public final ColorDrawable getBackgroundColor() {
        switch (mode) {
            case 0:
                // Opaque light grey: the leading FF is full alpha in Android's ARGB colour ints.
                return new ColorDrawable(0xFFECECEC);
            case 1:
                return new ColorDrawable(Color.BLACK);
            default:
                // A transparent colour lets whatever is behind the bar show through.
                return new ColorDrawable(Color.TRANSPARENT);
        }
    }

    /**
     * Builds a state list that shows a translucent tint when pressed or focused and is transparent
     * otherwise; getSelectorBackground builds the same drawable.
     */
    @Override
    public Drawable getStateBackground(Context context) {
        switch (mode) {
            case 0:
                ColorDrawable unFocusedDrawable0 = new ColorDrawable(Color.TRANSPARENT);
                // Alpha 0x0C is 12 of 255, about 5% black over the light bar.
                ColorDrawable focusedDrawable0 = new ColorDrawable(0x0C000000);
                ColorDrawable pressedDrawable0 = new ColorDrawable(0x0C000000);
                StateListDrawable stateDrawable0 = new SelectorDrawable();
                // StateListDrawable uses the first entry whose states match. So pressed is added
                // before focused to win when both hold, and the empty state set goes last as the
                // fallback; added first, it would match every state.
                stateDrawable0.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable0);
                stateDrawable0.addState(new int[]{android.R.attr.state_focused}, focusedDrawable0);
                stateDrawable0.addState(new int[]{}, unFocusedDrawable0);
                return stateDrawable0;
            case 1:
                ColorDrawable unFocusedDrawable = new ColorDrawable(Color.TRANSPARENT);
                // Alpha 0x66 is 102 of 255, a 40% white overlay that shows on the black bar.
                ColorDrawable focusedDrawable = new ColorDrawable(0x66FFFFFF);
                ColorDrawable pressedDrawable = new ColorDrawable(0x66FFFFFF);
                StateListDrawable stateDrawable = new SelectorDrawable();
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                stateDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
                stateDrawable.addState(new int[]{}, unFocusedDrawable);
                return stateDrawable;
            default:
                ColorDrawable unFocusedDrawable1 = new ColorDrawable(Color.TRANSPARENT);
                // Alpha 0x22 is 34 of 255, about 13% black, for the transparent bar.
                ColorDrawable focusedDrawable1 = new ColorDrawable(0x22000000);
                ColorDrawable pressedDrawable1 = new ColorDrawable(0x22000000);
                StateListDrawable stateDrawable1 = new SelectorDrawable();
                stateDrawable1.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable1);
                stateDrawable1.addState(new int[]{android.R.attr.state_focused}, focusedDrawable1);
                stateDrawable1.addState(new int[]{}, unFocusedDrawable1);
                return stateDrawable1;
        }
    }

    @Override
    public final ColorStateList getTitleColor() {
        // ColorStateList.valueOf gives one colour for every state. Mode 1 uses alpha 0xCC, 80%
        // white, so its title is slightly dimmer than pure white.
        return switch (mode) {
            case 0 -> ColorStateList.valueOf(0xFF666666);
            case 1 -> ColorStateList.valueOf(0xCCFFFFFF);
            default -> ColorStateList.valueOf(Color.WHITE);
        };
    }

    @Override
    public final ColorStateList getTintColor() {
        // Mode 1 uses alpha 0xEE here, about 93% white.
        return switch (mode) {
            case 0 -> ColorStateList.valueOf(0xFF222222);
            case 1 -> ColorStateList.valueOf(0xEEFFFFFF);
            default -> ColorStateList.valueOf(Color.WHITE);
        };
    }

    @Override
    public final ColorStateList getIconTintColor() {
        return switch (mode) {
            case 0 -> ColorStateList.valueOf(0xFFA4A4A4);
            case 1 -> ColorStateList.valueOf(0xCCFFFFFF);
            default -> ColorStateList.valueOf(Color.WHITE);
        };
    }

    @Override
    public final ColorDrawable getDividerColor() {
        // In mode 0 the white divider stands out against the 0xFFECECEC grey; in mode 1 it matches
        // the black background.
        switch (mode) {
            case 0:
                return new ColorDrawable(Color.WHITE);
            case 1:
                return new ColorDrawable(Color.BLACK);
            default:
                return new ColorDrawable(Color.TRANSPARENT);
        }
    }

    /**
     * Same palette and state order as getStateBackground; RippleBarStyle overrides each of the two
     * separately.
     */
    @Override
    public Drawable getSelectorBackground(Context context) {
        switch (mode) {
            case 0:
                ColorDrawable unFocusedDrawable0 = new ColorDrawable(Color.TRANSPARENT);
                ColorDrawable focusedDrawable0 = new ColorDrawable(0x0C000000);
                ColorDrawable pressedDrawable0 = new ColorDrawable(0x0C000000);
                StateListDrawable stateDrawable0 = new SelectorDrawable();
                stateDrawable0.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable0);
                stateDrawable0.addState(new int[]{android.R.attr.state_focused}, focusedDrawable0);
                stateDrawable0.addState(new int[]{}, unFocusedDrawable0);
                return stateDrawable0;
            case 1:
                ColorDrawable unFocusedDrawable = new ColorDrawable(Color.TRANSPARENT);
                ColorDrawable focusedDrawable = new ColorDrawable(0x66FFFFFF);
                ColorDrawable pressedDrawable = new ColorDrawable(0x66FFFFFF);
                StateListDrawable stateDrawable = new SelectorDrawable();
                stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
                stateDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
                stateDrawable.addState(new int[]{}, unFocusedDrawable);
                return stateDrawable;
            default:
                ColorDrawable unFocusedDrawable1 = new ColorDrawable(Color.TRANSPARENT);
                ColorDrawable focusedDrawable1 = new ColorDrawable(0x22000000);
                ColorDrawable pressedDrawable1 = new ColorDrawable(0x22000000);
                StateListDrawable stateDrawable1 = new SelectorDrawable();
                stateDrawable1.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable1);
                stateDrawable1.addState(new int[]{android.R.attr.state_focused}, focusedDrawable1);
                stateDrawable1.addState(new int[]{}, unFocusedDrawable1);
                return stateDrawable1;
        }
    }


}
