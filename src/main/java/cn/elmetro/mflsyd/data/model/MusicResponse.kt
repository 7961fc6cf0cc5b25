/*
 * Decodes a music JSON response: the tracks under "data" become list, beside a total, return code
 * and text, and it is Parcelable like MusicItem.
 */
package cn.elmetro.mflsyd.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicResponse(
    @SerializedName("total") val total: Int,
    @SerializedName("retdesc") val retDesc: String,
    @SerializedName("data") val list: List<MusicItem>,
    @SerializedName("retcode") val retCode: String,
    @SerializedName("desc") val desc: String
) : Parcelable
