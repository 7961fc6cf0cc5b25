// Replacement for BRV's list divider (com.drake.brv.DefaultDecoration, not served): setDivider(px)
// leaves that much space between the items of a vertical list.
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DefaultDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private var divider = 0

    fun setDivider(width: Int) {
        divider = width
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.bottom = divider
    }
}
