/*
 * Room queries over the media_download table, which holds one row per media id. The suspend calls
 * answer once, and the Flows emit again whenever the table changes. The watch and status queries
 * count only rows with completed = 1 as downloaded.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.ColumnInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadDao {
    /**
     * Null when no row has this id; a row it returns may be a download that has not finished.
     */
    @Query("SELECT * FROM media_download WHERE mediaId = :mediaId LIMIT 1")
    suspend fun getDownloadById(mediaId: String): ColumnInfo?

    /** A row of the same media id is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: ColumnInfo)

    @Query("DELETE FROM media_download WHERE mediaId = :mediaId")
    suspend fun deleteById(mediaId: String)

    @Query("SELECT mediaId FROM media_download WHERE completed = 1")
    fun watchDownloadedIds(): Flow<List<String>>

    @Query("SELECT * FROM media_download WHERE completed = 1 ORDER BY downloadedAt DESC")
    fun watchDownloadedMedia(): Flow<List<ColumnInfo>>

    /**
     * Emits false both when there is no row and when the row has not completed.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM media_download WHERE mediaId = :mediaId AND completed = 1)")
    fun getDownloadStatus(mediaId: String): Flow<Boolean>
}
