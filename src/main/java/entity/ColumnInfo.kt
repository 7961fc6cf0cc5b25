package entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A download row, one per media id: uri is where the downloaded file lies, completed whether the
 * download finished. Columns in the order db/dao/MediaDownload*Adapter bind them.
 */
@Entity(tableName = "media_download", indices = [Index(value = ["mediaId"], unique = true)])
data class ColumnInfo(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val mediaId: String,
    val title: String,
    val artist: String,
    val uri: String,
    val album: String? = null,
    val artworkUri: String? = null,
    val downloadedAt: Long = System.currentTimeMillis(),
    val completed: Boolean,
)
