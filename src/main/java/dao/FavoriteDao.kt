/*
 * Room queries over the media_favorite table. exists answers once, and isFavorite runs the same
 * check as a Flow that emits again on each change. watchFavorites lists rows newest first by
 * addedAt.
 */
package dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import entity.IndexColumnInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteDao {
    @Query("SELECT EXISTS(SELECT 1 FROM media_favorite WHERE mediaId = :mediaId)")
    suspend fun exists(mediaId: String): Boolean

    /**
     * With mediaId unique, a repeat insert for an id replaces its row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(record: IndexColumnInfo)

    @Query("DELETE FROM media_favorite WHERE mediaId = :mediaId")
    suspend fun deleteById(mediaId: String)

    @Query("SELECT EXISTS(SELECT 1 FROM media_favorite WHERE mediaId = :mediaId)")
    fun isFavorite(mediaId: String): Flow<Boolean>

    @Query("SELECT * FROM media_favorite ORDER BY addedAt DESC")
    fun watchFavorites(): Flow<List<IndexColumnInfo>>
}
