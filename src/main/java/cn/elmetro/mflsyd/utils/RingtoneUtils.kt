/*
 * All store and settings work runs on the IO dispatcher. A MediaStore audio row flagged for
 * exactly one sound type is inserted and filled with the file's bytes where the platform needs
 * that. It is then set as RingtoneManager's default for that type.
 */
package cn.elmetro.mflsyd.utils

import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object RingtoneUtils {
    /**
     * Puts the audio file at [filePath] into the media store as a sound of [type] (a RingtoneManager
     * TYPE_*) named [title], and makes it the default of that type. False when the file is missing
     * or a step fails.
     */
    suspend fun setRingtone(context: Context, filePath: String?, title: String, type: Int): Boolean =
        withContext(Dispatchers.IO) {
            try {
                val file = filePath?.let(::File)
                // A null path, or one naming a directory or nothing, returns false before the
                // store is touched.
                if (file == null || !file.isFile) return@withContext false
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.TITLE, title)
                    // The MIME type is audio/mpeg whatever the file holds.
                    put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg")
                    put(MediaStore.Audio.Media.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE)
                    put(MediaStore.Audio.Media.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION)
                    put(MediaStore.Audio.Media.IS_ALARM, type == RingtoneManager.TYPE_ALARM)
                    // From Android 10 on, the row gets a folder (Alarms for alarms, Ringtones for
                    // every other type) and the bytes are copied in below. Older versions point
                    // DATA at the existing file instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            if (type == RingtoneManager.TYPE_ALARM) Environment.DIRECTORY_ALARMS
                            else Environment.DIRECTORY_RINGTONES
                        )
                    } else {
                        put(MediaStore.MediaColumns.DATA, file.absolutePath)
                    }
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)
                    ?: return@withContext false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val out = resolver.openOutputStream(uri) ?: return@withContext false
                    out.use { file.inputStream().use { input -> input.copyTo(it) } }
                }
                // Writing the default needs the app to be allowed to write system settings;
                // otherwise this throws and the catch returns false.
                RingtoneManager.setActualDefaultRingtoneUri(context, type, uri)
                true
            } catch (e: Exception) {
                false
            }
        }
}
