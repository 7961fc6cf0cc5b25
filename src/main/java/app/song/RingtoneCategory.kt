/*
 * Models the top-level response: retcode and retdesc are status strings, total is a count, and the
 * category itself sits under the data key.
 */
package app.song

import com.google.gson.annotations.SerializedName

data class RingtoneCategory(
    @SerializedName("total") val total: Int,
    @SerializedName("retdesc") val retDesc: String,
    @SerializedName("data") val data: CategoryDetail,
    @SerializedName("more") val more: String,
    @SerializedName("px") val px: String,
    @SerializedName("retcode") val retCode: String,
    @SerializedName("desc") val desc: String
)
