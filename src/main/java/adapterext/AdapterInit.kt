package adapterext

import com.chad.library.adapter4.BaseQuickAdapter

/** Runs the adapter's set-up [block] on it. */
fun <A : BaseQuickAdapter<*, *>> A.init(block: A.() -> Unit): A = apply(block)
