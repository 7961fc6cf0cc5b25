/*
 * Response envelope holding a status code, an encrypted payload and a message, and printing all
 * three.
 */
package com.daldero.library.net.entity.base

import java.io.Serializable

data class ApiEncryptResponse<T>(var code: Int = 0, var encryptData: T, var message: String = "") : Serializable {

    override fun toString(): String {

        return "ApiEncryptResponse(code=$code, encryptData=$encryptData, message=$message)"
    }
}
