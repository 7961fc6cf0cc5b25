package app.adapter

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.loadmore.LoadMoreAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager

class QuickSpanSizeLookup(
    @JvmField val manager: QuickGridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {

    @JvmField
    var delegate: GridLayoutManager.SpanSizeLookup? = null

    // Full-span adapters and full-span item types take the whole row; the rest ask the delegate.
    override fun getSpanSize(position: Int): Int {
        val spanSize: Int
        val adapter: RecyclerView.Adapter<*>? = manager.c
        if (adapter != null) {
            if (adapter is ConcatAdapter) {
                val wrappedAdapterAndPosition = adapter.getWrappedAdapterAndPosition(position)
                val first = wrappedAdapterAndPosition.first

                if (first is LoadMoreAdapter) {
                    return manager.spanCount
                }

                if (first !is BaseQuickAdapter<*, *>) {
                    spanSize = delegate?.getSpanSize(position) ?: 1
                } else {
                    val itemViewType = first.getItemViewType(wrappedAdapterAndPosition.second)

                    if (first.isFullSpanItem(itemViewType)) {
                        return manager.spanCount
                    }

                    spanSize = delegate?.getSpanSize(position) ?: 1
                }
            } else {
                if (adapter is LoadMoreAdapter) {
                    return manager.spanCount
                }

                if (adapter !is BaseQuickAdapter<*, *>) {
                    spanSize = delegate?.getSpanSize(position) ?: 1
                } else {
                    val itemViewType = adapter.getItemViewType(position)

                    if (adapter.isFullSpanItem(itemViewType)) {
                        return manager.spanCount
                    }

                    spanSize = delegate?.getSpanSize(position) ?: 1
                }
            }
        } else {
            spanSize = 1
        }
        return spanSize
    }
}
