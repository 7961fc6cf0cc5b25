/*
 * Paged response holding a code, an encrypted item list, a message and a PageInfo. Equality,
 * hashing and text use all four values. Each paging query is answered by pageInfo, not by the list
 * itself.
 */
package com.daldero.library.net.entity.base

import java.io.Serializable
import java.util.ArrayList
import paging.PageInfo

data class ApiEncryptPageResponse<T>(var code: Int = 0, var encryptData: ArrayList<T>, var message: String = "",val pageInfo: PageInfo) : Serializable {
    /**
     * Objects are equal only when all four properties match, the same values hashCode combines, so
     * equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiEncryptPageResponse<*>) return false

        if (code != other.code) return false
        if (encryptData != other.encryptData) return false
        if (message != other.message) return false
        if (pageInfo != other.pageInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from code; for example, code 1 gives 31 + encryptData.hashCode(), and the step
        // repeats for message and pageInfo, with Int overflow wrapping.
        var result = code
        result =  (31 * result) + (encryptData.hashCode())
        result =  (31 * result) + (message.hashCode())
        result =  (31 * result) + (pageInfo.hashCode())
        return result
    }

    override fun toString(): String {
        return "ApiEncryptPageResponse(code=$code, encryptData=$encryptData, message=$message, pageInfo=$pageInfo)"
    }

    // paging state is taken from the page info
    fun hasMore(): Boolean {
        return pageInfo.hasMore()
    }

    /**
     * Consults pageInfo, not the size of encryptData.
     */
    fun isEmpty() = pageInfo.isEmpty()

    fun isRefresh() = pageInfo.isRefresh()

}
