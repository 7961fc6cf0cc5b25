/*
 * Gives a RecyclerView a LinearLayoutManager, vertical by default, built from the view's context.
 */
package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewHelper {

    /** A vertical list. */
    @JvmStatic
    fun setupLayout(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
    }
}
