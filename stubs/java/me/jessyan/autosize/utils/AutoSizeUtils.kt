// Replacement for AndroidAutoSize's unit helper (me.jessyan.autosize, not served). AutoSize scales its
// "in" subunit to one design unit of a design as wide as the screen in dp, so one unit is one dp here.
package me.jessyan.autosize.utils

import android.content.Context
import android.util.TypedValue

object AutoSizeUtils {

    @JvmStatic
    fun in2px(context: Context, value: Float): Int = (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics
    ) + 0.5f).toInt()
}
