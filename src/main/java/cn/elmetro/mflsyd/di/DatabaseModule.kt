/*
 * Hilt bindings for storage, installed in the singleton component: one Room database in the file
 * media.db, its two DAOs, and one MediaRepository built from those DAOs and the application
 * context.
 */
package cn.elmetro.mflsyd.di

import android.content.Context
import androidx.room.Room
import cn.elmetro.mflsyd.db.AppDatabase
import cn.elmetro.mflsyd.repository.MediaRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dao.DownloadDao
import dao.FavoriteDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * Singleton, so every DAO and the repository share one open database; AppDatabaseCallback is
     * registered before build so Room calls it for that file.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "media.db")
            .addCallback(AppDatabaseCallback())
            .build()

    @Provides
    fun provideFavoriteDao(database: AppDatabase): FavoriteDao = database.favoriteDao()

    @Provides
    fun provideDownloadDao(database: AppDatabase): DownloadDao = database.downloadDao()

    @Provides
    @Singleton
    fun provideMediaRepository(
        @ApplicationContext context: Context,
        favoriteDao: FavoriteDao,
        downloadDao: DownloadDao
    ): MediaRepository = MediaRepository(context, favoriteDao, downloadDao)
}
