// Replacement for XPopup's centred popup (com.lxj.xpopup.core.CenterPopupView, not served): the
// subclass's layout sits in the middle of a shaded layer that takes the touches under it.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

abstract class CenterPopupView(context: Context) : BasePopupView(context) {

    init {
        setBackgroundColor(0x80000000.toInt())
        isClickable = true
    }

    override fun addImplView(view: View) {
        val params = view.layoutParams as? FrameLayout.LayoutParams
            ?: FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        addView(view, params)
    }
}
