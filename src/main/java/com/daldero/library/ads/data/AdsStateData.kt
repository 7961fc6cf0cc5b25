/*
 * Parcelable data class holding a status code, log id and error message under the JSON names
 * status, logId and errMsg.
 */
package com.daldero.library.ads.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsStateData(
    @SerializedName("status")
    private val status: Int,
    @SerializedName("logId")
    private val logId: String,
    @SerializedName("errMsg")
    private val errMsg: String
) : Parcelable
