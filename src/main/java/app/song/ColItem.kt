/*
 * Describes one column entry inside a category, with each JSON key mapped to its field through
 * SerializedName.
 */
package app.song

import com.google.gson.annotations.SerializedName

/**
 * Only id and type are declared non-null, and every other field stays null when its key is absent
 * from the JSON.
 */
data class ColItem(
    @SerializedName("name") val name: String?,
    @SerializedName("loctp") val locTp: String?,
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("cols") val cols: List<Any>?,
    @SerializedName("targetid") val targetId: String?,
    @SerializedName("ranksrc") val rankSrc: String?,
    @SerializedName("simg") val sImg: String?,
    @SerializedName("intro") val intro: String?,
    @SerializedName("ranktime") val rankTime: String?,
    @SerializedName("rankround") val rankRound: String?,
    @SerializedName("desc") val desc: String?,
    @SerializedName("detimgwidth") val detImgWidth: String?,
    @SerializedName("detimgheight") val detImgHeight: String?,
    @SerializedName("detimg") val detImg: String?,
    @SerializedName("linkurl") val linkUrl: String?
)
