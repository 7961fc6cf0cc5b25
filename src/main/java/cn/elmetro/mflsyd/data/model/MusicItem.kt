/*
 * Holds one audio track as Gson decodes it from JSON, each property bound to its JSON key by
 * @SerializedName, and Parcelable so it can pass between Android components.
 */
package cn.elmetro.mflsyd.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is a String, numeric-looking ones such as duration included, and only imageUrl may
 * be null.
 */
@Parcelize
data class MusicItem(
    @SerializedName("tfns") val tfns: String,
    @SerializedName("charge") val charge: String,
    @SerializedName("singer") val singer: String,
    @SerializedName("mp3sz") val mp3Size: String,
    @SerializedName("aword") val aword: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("title") val title: String,
    @SerializedName("duration") val duration: String,
    @SerializedName("imgurl") val imageUrl: String?,
    @SerializedName("audiourl") val audioUrl: String,
    @SerializedName("rtst") val rtst: String,
    @SerializedName("listencount") val listenCount: String,
    @SerializedName("id") val id: String
) : Parcelable
