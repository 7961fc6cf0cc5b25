/*
 * Records one shown ad's eCPM and timing; createTime is stamped at construction, and
 * AdBaseCallback.onShow fills adId from adLogId before logging it.
 */
package com.daldero.library.ads.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AdsEcpmData(
    @SerializedName("ecpm")
    var ecpm: String = "",
    @SerializedName("createTime")
    private val createTime: Long = System.currentTimeMillis(),
    @SerializedName("displayTime")
    var displayTime: Long = 0,
    @SerializedName("adId")
    var adId: String = "",
) : Parcelable {

    constructor() : this(ecpm = "")
}
