/*
 * Holds one page of list results with its paging counters, and derives its next-page, empty and
 * refresh states from them.
 */
package com.daldero.library.net.entity.base

import java.io.Serializable
import java.util.ArrayList

data class ApiPagerResponse<T>(
    var datas: ArrayList<T>,
    var curPage: Int,
    var offset: Int,
    var over: Boolean,
    var pageCount: Int,
    var size: Int,
    var total: Int
) : Serializable {
    //是否有下一页
    fun hasMore(): Boolean {
        // Reads only the over flag, not curPage against pageCount.
        return !over
    }

    //当前列表是否为空
    fun isEmpty() = datas.size == 0

    //是否是刷新操作
    fun isRefresh() = offset == 0

}
