package cn.elmetro.mflsyd.data.model

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import entity.ColumnInfo
import entity.IndexColumnInfo

/**
 * One ringtone as the screens hold it. url is where it downloads and plays from, filePath the local
 * file once downloaded (null before), paid above 0 for a paid item.
 */
data class MediaDetailInfo(
    val artist: String,
    val title: String,
    val duration: String,
    val cover: String?,
    val paid: Int,
    val url: String,
    val filePath: String?,
    val id: String,
    val quality: String = "",
) {
    /** The download row; localPath goes to its uri. */
    fun toDownloadRecord(localPath: String?, isDownloaded: Boolean) = ColumnInfo(
        mediaId = id,
        title = title,
        artist = artist,
        uri = localPath.orEmpty(),
        artworkUri = cover,
        completed = isDownloaded
    )

    /**
     * A favourite keeps the remote url, not the local file.
     */
    fun toFavoriteRecord() = IndexColumnInfo(mediaId = id, title = title, artist = artist, uri = url)

    /** 转成 Media3 需要的 [MediaItem] */
    fun toMediaItem(): MediaItem {
        val meta = MediaMetadata.Builder()
            .setTitle(title)
            .setArtist(artist)
            .apply {
                // A null or empty cover leaves the item without artwork.
                if (!cover.isNullOrEmpty()) setArtworkUri(Uri.parse(cover))
            }
            .build()

        // The media id is the row's id, which MediaViewModel matches to find the row again.
        return MediaItem.Builder()
            .setUri(url)
            .setMediaId(id)
            .setMediaMetadata(meta)
            .build()
    }
}
