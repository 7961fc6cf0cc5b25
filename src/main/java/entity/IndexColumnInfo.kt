package entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A favourite row, one per media id. Columns in the order db/dao/MediaFavorite*Adapter bind them.
 */
@Entity(tableName = "media_favorite", indices = [Index(value = ["mediaId"], unique = true)])
data class IndexColumnInfo(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val mediaId: String,
    val title: String,
    val artist: String,
    val uri: String,
    val album: String? = null,
    val addedAt: Long = System.currentTimeMillis(),
)
