/*
 * Has the same three private JSON fields as AdsStateData, namely status, logId and errMsg, as a
 * separate parcelable data class.
 */
package com.daldero.library.ads.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsUserTypeData(
    @SerializedName("status")
    private val status: Int,
    @SerializedName("logId")
    private val logId: String,
    @SerializedName("errMsg")
    private val errMsg: String
): Parcelable
