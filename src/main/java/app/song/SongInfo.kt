/*
 * Holds one song record read from JSON by Gson under the listed field names, and turns it into a
 * Media3 MediaItem that a player can queue.
 */
package app.song

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.google.gson.annotations.SerializedName

data class SongInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("songId") val songId: String,
    @SerializedName("songName") val songName: String,
    @SerializedName("artist") val artist: String,
    @SerializedName("cover") val cover: String?,
    @SerializedName("url") val url: String,
    @SerializedName("type") val type: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("createdTime") val createdTime: String,
) {

    /** 转成 Media3 需要的 [MediaItem] */
    fun toMediaItem(): MediaItem {
        // Title and artist come straight from the record, and the item is marked both browsable
        // and playable.
        val meta = MediaMetadata.Builder()
            .setTitle(songName)
            .setArtist(artist)
            .setIsBrowsable(true)
            .setIsPlayable(true)
            .apply {
                // Artwork is set only when cover is non-null and non-empty, so records without a
                // cover carry no artwork URI at all.
                if (!cover.isNullOrEmpty()) setArtworkUri(Uri.parse(cover))
            }
            .build()

        return MediaItem.Builder()
            .setUri(url)
            .setMediaId(id.toString())
            .setMediaMetadata(meta)
            .build()
    }
}
