package cn.elmetro.mflsyd.repository

import android.content.Context
import android.util.Log

import cn.elmetro.mflsyd.data.model.MediaDetailInfo

import cn.elmetro.mflsyd.utils.FileDownloader

import dao.DownloadDao
import dao.FavoriteDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File

import strings.StringDecoder

class MediaRepository(
    private val context: Context,
    val favoriteDao: FavoriteDao,
    val downloadDao: DownloadDao
) {
    // 下载媒体
    suspend fun downloadMedia(info: MediaDetailInfo): Boolean = withContext(Dispatchers.IO) {
        try {
            // 检查是否已下载
            val existing = downloadDao.getDownloadById(info.id)
            if (existing != null && existing.completed && existing.uri.isNotEmpty()) {
                File(existing.uri).let {
                    if (it.exists()) {
                        return@withContext true
                    }
                }
            }

            // 下载文件
            val localFile = FileDownloader.download(
                context = context,
                url = info.url,
                fileName = "${info.id}_${info.quality}",
            )

            if (localFile?.exists() == true) {
                downloadDao.insert(info.toDownloadRecord(localFile.absolutePath, isDownloaded = true))
                Log.d(StringDecoder.decode("", ""), localFile.absolutePath)
                true
            } else {
                Log.e(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
                // 下载失败，记录下来（可选）
                downloadDao.insert(info.toDownloadRecord(null, isDownloaded = false))
                false
            }

        } catch (e: Exception) {
            Log.e(StringDecoder.decode("", ""), e.message ?: "")
            // 记录失败
            downloadDao.insert(info.toDownloadRecord(null, isDownloaded = false))
            false
        }
    }

    // 删除下载
    suspend fun deleteDownload(id: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val item = downloadDao.getDownloadById(id)
            if (item == null) return@withContext false

            // 1. 删除本地文件
            if (item.uri.isNotEmpty()) {
                val file = File(item.uri)
                if (file.exists()) {
                    file.delete()
                }
            }

            // 2. 删除数据库记录
            downloadDao.deleteById(id)
            true
        } catch (e: Exception) {
            Log.e(StringDecoder.decode("", ""), e.message ?: "")
            false
        }
    }

    // 收藏切换
    suspend fun toggleFavorite(info: MediaDetailInfo): Boolean {
        val id = info.id
        val exists = favoriteDao.exists(id)
        if (exists) {
            favoriteDao.deleteById(id)
            return false
        } else {
            favoriteDao.insert(info.toFavoriteRecord())
            return true
        }
    }
}
