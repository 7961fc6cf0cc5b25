// Replacement for the title bar library (com.hjq.bar TitleBar; its styles stand in this copy as
// titlebar.style; not served by any registry here): a bar with a left button and a centred title.
package titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Layout attributes such as title go unread in this stub, unlike the library's bar.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val leftView = TextView(context).apply {
        text = "Back"
        gravity = Gravity.CENTER
        setPadding(32, 0, 32, 0)
    }

    private val titleView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 18f
    }

    init {
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
    }

    fun setLeftClick(onClick: (View) -> Unit) {
        leftView.setOnClickListener(onClick)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
