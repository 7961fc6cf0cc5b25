/*
 * Robolectric tests of favourites, downloads and ringtone setting. They use the real
 * MediaBaseViewModel and repository, taken from MainActivity, with a MockWebServer serving the
 * audio bytes. Each test checks the view model's state and also the Room rows or files behind it.
 * The work runs in coroutines, so tests wait on state with waitFor instead of asserting at once.
 */
package cn.elmetro.mflsyd

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import cn.elmetro.mflsyd.data.model.MediaDetailInfo
import cn.elmetro.mflsyd.utils.RingtoneUtils
import cn.elmetro.mflsyd.vm.MediaBaseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import song.Success
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FavoritesDownloadsTest {
    private val server = MockWebServer()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The view model as Hilt gives it to the launcher activity, over the Hilt-provided repository. */
    private val vm by lazy {
        // Being lazy, the activity is built the first time a test touches vm or repo, and each
        // test instance builds its own.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ViewModelProvider(activity)[MediaBaseViewModel::class.java]
    }
    private val repo get() = vm.repository

    @After
    fun stopServer() = server.shutdown()

    /**
     * Only the id and url vary between items; the default empty url serves tests that download
     * nothing.
     */
    private fun media(id: String, url: String = "") = MediaDetailInfo("Singer", "Song $id", "30", null, 0, url, null, id)


    @Test
    fun favouriteToggledTwiceAddsThenRemovesTheRow() {
        vm.checkFavoriteStatus("7")
        vm.toggleFavorite(media("7"))
        waitFor { vm.isFavorite.value }
        // The one-shot query and the Flow must both agree with the view model.
        assertTrue(runBlocking { repo.favoriteDao.exists("7") && repo.favoriteDao.isFavorite("7").first() })

        // A second toggle on the same id removes the row.
        vm.toggleFavorite(media("7"))
        waitFor { !vm.isFavorite.value }
        assertFalse(runBlocking { repo.favoriteDao.exists("7") || repo.favoriteDao.isFavorite("7").first() })
    }

    @Test
    fun downloadWritesTheFileOnceAndRecordsIt() {
        server.enqueue(MockResponse().setBody("mp3 data"))
        val item = media("9", server.url("/9.mp3").toString())
        vm.downloadMedia(item)
        // Waits for the view model's state to reach Success before reading the row.
        waitFor { vm.downloadStatus.value == Success }
        val row = runBlocking { repo.downloadDao.getDownloadById("9") }!!
        assertTrue(row.completed)
        // The downloaded file is written directly under the app's filesDir.
        assertEquals(context.filesDir, File(row.uri).parentFile)
        assertEquals("mp3 data", File(row.uri).readText())
        assertEquals(listOf("9"), runBlocking { repo.downloadDao.watchDownloadedIds().first() })

        // Downloading the same item again returns true without a new request, so the count stays
        // at 1.
        assertTrue(runBlocking { repo.downloadMedia(item) })
        assertEquals(1, server.requestCount)

        server.enqueue(MockResponse().setResponseCode(404))
        // A 404 returns false but still leaves a row, with completed false, which
        // getDownloadStatus reports as not downloaded.
        assertFalse(runBlocking { repo.downloadMedia(media("10", server.url("/10.mp3").toString())) })
        assertFalse(runBlocking { repo.downloadDao.getDownloadById("10") }!!.completed)
        assertFalse(runBlocking { repo.downloadDao.getDownloadStatus("10").first() })
    }

    @Test
    fun deleteDownloadRemovesFileAndRow() {
        server.enqueue(MockResponse().setBody("mp3 data"))
        assertTrue(runBlocking { repo.downloadMedia(media("9", server.url("/9.mp3").toString())) })
        val file = File(runBlocking { repo.downloadDao.getDownloadById("9") }!!.uri)
        var deleted = false
        // The callback runs after the delete, and waitFor polls until it has run.
        vm.deleteDownloadedMedia("9") { deleted = true }
        waitFor { deleted }
        assertFalse(file.exists())
        assertNull(runBlocking { repo.downloadDao.getDownloadById("9") })
        // Deleting an id with no row returns false.
        assertFalse(runBlocking { repo.deleteDownload("unknown") })
    }

    /** The media store, which Robolectric lacks: inserted rows get ids 1, 2, ... and are audio. */
    class AudioStore : ContentProvider() {
        val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += values!!
            // Row ids follow the list size, so the first insert gets id 1, the uri the test
            // expects.
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        override fun getType(uri: Uri) = "audio/mpeg"
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun setRingtoneMakesTheFileTheDefault() {
        // Registered under MediaStore's authority so that inserts into the audio store land in
        // this provider.
        val store = Robolectric.setupContentProvider(AudioStore::class.java, MediaStore.AUTHORITY)
        val copied = ByteArrayOutputStream()
        val expected = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1)
        // Robolectric hands this stream to any writer of the expected uri, which captures the
        // copied bytes.
        shadowOf(context.contentResolver).registerOutputStream(expected, copied)
        val file = File(context.filesDir, "7_").apply { writeText("audio bytes") }

        assertTrue(runBlocking { RingtoneUtils.setRingtone(context, file.path, "Bell", RingtoneManager.TYPE_RINGTONE) })
        // The inserted uri becomes the default ringtone, carries the file's bytes, and is flagged
        // as a ringtone.
        assertEquals(expected, RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE))
        assertEquals("audio bytes", copied.toString())
        assertEquals(true, store.rows.single().getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE))

        val missing = File(context.filesDir, "gone").path
        // A source file that doesn't exist returns false and inserts no row, so the store still
        // has one.
        assertFalse(runBlocking { RingtoneUtils.setRingtone(context, missing, "Gone", RingtoneManager.TYPE_ALARM) })
        assertEquals(1, store.rows.size)
    }
}
