package adapterext

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter

/** Item clicks of the adapter: (adapter, view, position). */
fun <T : Any> BaseQuickAdapter<T, *>.onItemClick(block: (BaseQuickAdapter<T, *>, View, Int) -> Unit) {
    // Replaces any item click listener set before, so only the block of the last onItemClick call
    // runs.
    setOnItemClickListener { adapter, view, position -> block(adapter, view, position) }
}

/** Clicks on the child view [id] of an item: (adapter, view, position). */
fun <T : Any> BaseQuickAdapter<T, *>.onChildClick(id: Int, block: (BaseQuickAdapter<T, *>, View, Int) -> Unit) {
    // Each call adds a listener for its own child id, so several ids can each have a block.
    addOnItemChildClickListener(id) { adapter, view, position -> block(adapter, view, position) }
}
