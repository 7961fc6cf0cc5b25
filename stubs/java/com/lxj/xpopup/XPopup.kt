// Replacement for XPopup's entry point (com.lxj.xpopup, not served by any registry here):
// XPopup.Builder(context).asCustom(popup) hands back the popup, whose show() puts it over the
// activity's window.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

class XPopup {

    class Builder(private val context: Context) {

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView
    }
}
