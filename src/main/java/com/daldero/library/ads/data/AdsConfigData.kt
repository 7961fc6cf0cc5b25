/*
 * Holds one ad slot's configuration as parsed from JSON by Gson and passed between Android
 * components through Parcelize.
 */
package com.daldero.library.ads.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
open class AdsConfigData(
    @SerializedName("adAppId")
    private val adAppId: String,
    @SerializedName("adCodeId")
    val adCodeId: String,
    @SerializedName("adCount")
    private val adCount: Int,
    @SerializedName("adKey")
    private val adKey: String,
    @SerializedName("adLogId")
    val adLogId: String,
    @SerializedName("adType")
    val adType: String,
    @SerializedName("id")
    private val configId: Int
) : Parcelable {

    /**
     * The no-argument constructor fills every field with an empty string or zero.
     */
    constructor() : this("", "", 0, "", "", "", 0)
}
