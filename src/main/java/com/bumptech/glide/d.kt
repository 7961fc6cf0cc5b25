package com.bumptech.glide

import android.view.View

/**
 * The app's own click helper (it stands under this package, it is not Glide's).
 */
object d {

    /** Runs [block] on each click of [view]. */
    @JvmStatic
    fun e(view: View, block: () -> Unit) {
        view.setOnClickListener { block() }
    }
}
