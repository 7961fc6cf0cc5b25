package recycler

import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/** The content adapter followed by its load-more footer, as one adapter for the list. */
class ConcatAdapterHelper(
    contentAdapter: BaseQuickAdapter<*, *>,
    trailingAdapter: TrailingLoadStateAdapter<*>,
    config: ConcatAdapter.Config
) {
    /**
     * The footer comes after the content adapter inside one ConcatAdapter built with the given
     * config.
     */
    private val helper = QuickAdapterHelper.Builder(contentAdapter)
        .setTrailingLoadStateAdapter(trailingAdapter)
        .setConfig(config)
        .build()

    /**
     * This is the adapter to give the RecyclerView; the content adapter on its own shows no
     * footer.
     */
    val adapter: ConcatAdapter get() = helper.adapter

    /** The footer's state: it shows, and asks for the next page, while not ended. */
    var trailingLoadState: LoadState
        get() = helper.trailingLoadState
        set(value) { helper.trailingLoadState = value }
}
