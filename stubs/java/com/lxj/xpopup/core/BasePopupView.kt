// Replacement for XPopup's popup base (com.lxj.xpopup.core.BasePopupView, not served): the popup is a
// full-window shaded layer; show() inflates the subclass's layout once and adds the layer to the
// activity's decor view, dismiss() removes it, dismissWith runs its block once the popup is gone.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    private var created = false

    lateinit var popupImplView: View
        private set

    protected abstract fun getImplLayoutId(): Int

    /** Called once, after the layout of [getImplLayoutId] is in place. */
    protected open fun onCreate() {}

    protected open fun addImplView(view: View) = addView(view)

    fun show(): BasePopupView {
        if (!created) {
            popupImplView = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)
            addImplView(popupImplView)
            created = true
            onCreate()
        }
        if (parent == null) {
            val decor = activity(context)?.window?.decorView as? ViewGroup ?: return this
            decor.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        return this
    }

    open fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    /**
     * Runs the block at once; real XPopup waits for its dismiss animation to end.
     */
    fun dismissWith(runnable: Runnable?) {
        dismiss()
        runnable?.run()
    }

    private fun activity(context: Context): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> activity(context.baseContext)
        else -> null
    }
}
