/*
 * Tests the ringtone guide screen against a MockWebServer and a created PlaybackService. The
 * server serves one song record and its audio file. setUp points RxHttp at the server, marks the
 * permission as already requested, and maps PlaybackService's bind to the created instance. start
 * opens the screen and waits for the song and the media controller. The tests then check play,
 * volume, thumbs-up, the unlock popup, saving and going home. tearDown restores SDK_INT, destroys
 * the service and stops the server.
 */
package cn.elmetro.mflsyd

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.media3.session.MediaSessionService
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.song.RingtoneUiState
import cn.elmetro.mflsyd.db.AppDatabase
import cn.elmetro.mflsyd.media.PlaybackService
import cn.elmetro.mflsyd.ui.activity.RingtoneGuideActivity
import config.AppSettings
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
class RingtoneGuideActivityTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = MockWebServer()
    /**
     * Holds the real SDK level so tearDown can put it back after a test changes SDK_INT.
     */
    private val sdk = Build.VERSION.SDK_INT
    private lateinit var service: org.robolectric.android.controller.ServiceController<PlaybackService>

    @Before
    fun setUp() {
        // /ring.mp3 returns the audio bytes. Every other path returns the song JSON, whose url
        // points back to /ring.mp3.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = if (request.path == "/ring.mp3") {
                MockResponse().setBody("audio bytes")
            } else {
                MockResponse().setBody(
                    """{"id":7,"songId":"s7","songName":"Bell","artist":"Ann","cover":null,
                    "url":"${server.url("/ring.mp3")}","type":1,"status":1,"createdTime":"2024"}"""
                )
            }
        }
        RxHttpPlugins.baseUrl = server.url("/").toString()
        // asked before: on SDK 33+ the song load then opens the settings, as the permission (a hidden
        // name) is never granted
        AppSettings.instance.setPermissionRequested(true)
        val component = ComponentName(app, PlaybackService::class.java)
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
        // Only creating the service and registering its binder lets the activity's controller
        // connect to this instance.
        service = Robolectric.buildService(PlaybackService::class.java, bind).create()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, service.get().onBind(bind))
    }

    @After
    fun tearDown() {
        // SDK_INT is a static field. Without this reset, the value 32 would carry into later tests
        // in the same process.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        service.destroy()
        server.shutdown()
    }


    /** Starts the screen by its intent and waits for the song and the controller. */
    private fun start(): RingtoneGuideActivity {
        val intent = Intent().setClassName(app, "cn.elmetro.mflsyd.ui.activity.RingtoneGuideActivity")
        assertNotNull(app.packageManager.resolveActivity(intent, 0))
        val activity = Robolectric.buildActivity(RingtoneGuideActivity::class.java, intent).setup().get()
        // Both conditions are needed: the song comes from the server, and the controller connects
        // separately.
        waitFor { activity.songLoaded && activity.viewModel.mediaController != null }
        return activity
    }

    private fun RingtoneGuideActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun songShownThenSettingsOpened() {
        val activity = start()
        assertEquals("Bell", activity.binding.nameText.text.toString())
        assertEquals("Ann", activity.binding.singerText.text.toString())
        // The first activity started is the app-details settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun playTogglesThroughController() {
        // a device below SDK 33 plays at once
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        val activity = start()
        val controller = activity.viewModel.mediaController!!
        // The controller's item id "7" comes from the id in the served JSON.
        waitFor { controller.currentMediaItem?.mediaId == "7" }
        assertTrue(activity.isPlaying)
        // Each click on iv_play flips playWhenReady on the shared controller.
        activity.click(R.id.iv_play)
        assertFalse(controller.playWhenReady)
        activity.click(R.id.iv_play)
        assertTrue(controller.playWhenReady)
    }

    @Test
    fun soundSwitchMutesAndThumbSelects() {
        val activity = start()
        val controller = activity.viewModel.mediaController!!
        // The sound switch toggles the controller's volume between 0 and 1.
        activity.click(R.id.btn_sound_switch)
        assertEquals(0f, controller.volume)
        activity.click(R.id.btn_sound_switch)
        assertEquals(1f, controller.volume)
        // Selecting thumbs-up marks the image selected and shows exactly one toast.
        activity.click(R.id.btn_thumb_like)
        assertTrue(activity.binding.thumbImage.isSelected)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun setRingtoneWhileLockedAsksCodeThatFails() {
        val activity = start()
        // While the song is locked, setting the ringtone opens a popup with a code field in the
        // window's decor view.
        activity.click(R.id.tv_set_ringtone)
        val popup = activity.window.decorView.findViewById<View>(R.id.et_unlock_code)
        assertNotNull(popup)
        (popup as EditText).setText("123456")
        activity.click(R.id.btn_unlock_confirm)
        // A wrong code sets the unlock state to Failed and closes the popup without any toast.
        assertEquals(RingtoneUiState.Failed, activity.viewModel.unlockState.flow.value)
        assertNull(activity.window.decorView.findViewById<View>(R.id.et_unlock_code))
        assertEquals(0, ShadowToast.shownToastCount())
        // Once unlocking has failed, a second tap shows a toast instead of reopening the popup.
        activity.click(R.id.tv_set_ringtone)
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(activity.window.decorView.findViewById<View>(R.id.et_unlock_code))
    }

    @Test
    fun saveRecordsTheDownload() {
        val activity = start()
        activity.click(R.id.tv_save_ringtone)
        // Opens the app's database file by name. allowMainThreadQueries permits the blocking reads
        // below.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "media.db").allowMainThreadQueries().build()
        // The download is recorded under the song's songId "s7". Its uri is a file path that holds
        // the served bytes.
        waitFor { runBlocking { db.downloadDao().getDownloadById("s7") }?.completed == true }
        val file = runBlocking { db.downloadDao().getDownloadById("s7") }!!.uri
        assertEquals("audio bytes", java.io.File(file).readText())
        db.close()
    }

    @Test
    fun toHomeOpensMainAndCloses() {
        val activity = start()
        activity.click(R.id.btn_to_home)
        // Going home starts MainActivity and finishes this screen.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
