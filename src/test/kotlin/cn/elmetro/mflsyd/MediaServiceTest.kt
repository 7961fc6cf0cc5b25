/*
 * Starts MediaService with intents through Robolectric's ServiceController and checks playback,
 * its broadcasts and its notification. A play action puts the service in the foreground, shares
 * one player with the media session, and broadcasts a playing state. A request carrying a URL sets
 * the player's item only after the artwork load calls back. It then keeps broadcasting position
 * through progressUpdater on mainHandler. stopPlayback removes notification 12345, cancels that
 * runnable, and sends exactly one final state broadcast. Each test destroys its controller at the
 * end.
 */
package cn.elmetro.mflsyd

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cn.elmetro.mflsyd.media.MediaService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shadow of the system NotificationManager, used to read notification 12345 by id.
     */
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Test
    fun playActionStartsForegroundAndBroadcastsPlaying() {
        val intent = Intent(app, MediaService::class.java).setAction(MediaService.ACTION_PLAY)
        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand.
        val controller = Robolectric.buildService(MediaService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        assertEquals(service.player, service.mediaSession.player)
        assertNotNull(shadowOf(service).lastForegroundNotification)
        // The most recent broadcast must be the playback state, carrying EXTRA_PLAYING set to
        // true.
        val state = shadowOf(app).broadcastIntents.last()
        assertEquals(MediaService.ACTION_PLAYBACK_STATE, state.action)
        assertTrue(state.getBooleanExtra(MediaService.EXTRA_PLAYING, false))
        assertTrue(service.player.playWhenReady)
        controller.destroy()
    }

    @Test
    fun playRequestPlaysUrlAfterArtworkAndStopRemovesNotification() {
        // The path does not exist, yet the player still receives an item with this URI.
        val url = "file:///nonexistent/ring.mp3"
        // the url, title, artist and artwork keys are all hidden: one extra fills them all
        val intent = Intent(app, MediaService::class.java).putExtra(MediaService.EXTRA_POSITION, url)
        val controller = Robolectric.buildService(MediaService::class.java, intent).create().startCommand(0, 1)
        val service = controller.get()
        // the artwork load fails on a background thread; playback starts from its callback
        val deadline = System.currentTimeMillis() + 10_000
        while (service.player.currentMediaItem == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(url, service.player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The title equals the URL because the single extra filled every key.
        assertEquals(url, service.player.mediaMetadata.title.toString())
        // the position runnable broadcasts and posts itself again until playback stops
        val sent = shadowOf(app).broadcastIntents.size
        // Running one second of delayed main-looper work lets the position runnable fire at least
        // once more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shadowOf(app).broadcastIntents.size > sent)
        assertTrue(service.mainHandler.hasCallbacks(service.progressUpdater))
        assertNotNull(notifications.getNotification(12345))

        val beforeStop = shadowOf(app).broadcastIntents.size
        // Stopping must send exactly one more broadcast, the playback state, and nothing else.
        service.stopPlayback()
        assertNull(notifications.getNotification(12345))
        assertFalse(service.mainHandler.hasCallbacks(service.progressUpdater))
        assertEquals(beforeStop + 1, shadowOf(app).broadcastIntents.size)
        assertEquals(MediaService.ACTION_PLAYBACK_STATE, shadowOf(app).broadcastIntents.last().action)
        controller.destroy()
    }
}
