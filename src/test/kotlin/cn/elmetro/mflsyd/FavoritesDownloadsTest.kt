package cn.elmetro.mflsyd

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import cn.elmetro.mflsyd.utils.RingtoneUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FavoritesDownloadsTest {

    /** The media store, which Robolectric lacks: inserted rows get ids 1, 2, ... and are audio. */
    class AudioStore : ContentProvider() {
        val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += values!!
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        override fun getType(uri: Uri) = "audio/mpeg"
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun setRingtoneMakesTheFileTheDefault() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val store = Robolectric.setupContentProvider(AudioStore::class.java, MediaStore.AUTHORITY)
        val copied = ByteArrayOutputStream()
        val expected = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1)
        shadowOf(context.contentResolver).registerOutputStream(expected, copied)
        val file = File(context.filesDir, "7_").apply { writeText("audio bytes") }

        assertTrue(runBlocking { RingtoneUtils.setRingtone(context, file.path, "Bell", RingtoneManager.TYPE_RINGTONE) })
        assertEquals(expected, RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE))
        assertEquals("audio bytes", copied.toString())
        assertEquals(true, store.rows.single().getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE))

        val missing = File(context.filesDir, "gone").path
        assertFalse(runBlocking { RingtoneUtils.setRingtone(context, missing, "Gone", RingtoneManager.TYPE_ALARM) })
        assertEquals(1, store.rows.size)
    }
}
