package r3

import androidx.recyclerview.widget.ConcatAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/** The content adapter followed by its load-more footer, as one adapter for the list. */
class ConcatAdapterHelper(
    contentAdapter: BaseQuickAdapter<*, *>,
    trailingAdapter: TrailingLoadStateAdapter<*>,
    config: ConcatAdapter.Config
) {
    private val helper = QuickAdapterHelper.Builder(contentAdapter)
        .setTrailingLoadStateAdapter(trailingAdapter)
        .setConfig(config)
        .build()

    val adapter: ConcatAdapter get() = helper.adapter
}
