/*
 * Room generates this class's implementation and both DAO getters from the two record entities at
 * schema version 1; DatabaseModule builds the only instance and hands out its DAOs.
 */
package cn.elmetro.mflsyd.db

import androidx.room.Database
import androidx.room.RoomDatabase
import dao.DownloadDao
import dao.FavoriteDao
import entity.ColumnInfo
import entity.IndexColumnInfo

/** The app's database: the download and favourite tables. */
@Database(entities = [ColumnInfo::class, IndexColumnInfo::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao
    abstract fun favoriteDao(): FavoriteDao
}
