package cn.elmetro.mflsyd.utils

import android.content.Context
import java.io.File

/**
 * The same fileName always maps to the same file in filesDir.
 */
object FileDownloader {
    /** Downloads [url] into the app's files folder as [fileName]; null on failure. */
    suspend fun download(context: Context, url: String, fileName: String): File? =
        downloadAudio(url, File(context.filesDir, fileName))
}
