package click

import android.view.View

/** The app's click helper. */
object ClickHelper {

    /** Runs [block] on each click of [view]. */
    @JvmStatic
    fun onClick(view: View, block: () -> Unit) {
        // Replaces any click listener the view had before.
        view.setOnClickListener { block() }
    }
}
