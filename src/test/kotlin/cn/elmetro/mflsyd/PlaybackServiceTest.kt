/*
 * Connects a media3 MediaController to PlaybackService inside Robolectric and plays an item that
 * has only a request URI. It checks three things: the session's player ends up with that URI as
 * its local configuration, the foreground notification shows the item's title, and the artwork
 * later arrives as the notification's large icon. A MockWebServer that never answers keeps
 * playback pending while these are read.
 */
package cn.elmetro.mflsyd

import android.app.Application
import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionToken
import androidx.test.core.app.ApplicationProvider
import cn.elmetro.mflsyd.media.PlaybackService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest {

    @Test
    fun controllerItemWithOnlyRequestUriPlaysAndNotificationShowsTitle() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = ComponentName(app, PlaybackService::class.java)
        val bind = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
        // The service is only created. The shadow mapping below routes the controller's bind to
        // this instance's binder.
        val service = Robolectric.buildService(PlaybackService::class.java, bind).create()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, component, service.get().onBind(bind))
        // buildAsync binds and connects on the main looper. Idling it completes the future, so
        // get() returns without blocking.
        val future = MediaController.Builder(app, SessionToken(app, component)).buildAsync()
        shadowOf(Looper.getMainLooper()).idle()
        val controller = future.get()

        // a local server that never answers keeps the player buffering, so the notification stays
        val server = MockWebServer().apply { enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE)) }
        val uri = Uri.parse(server.url("/ring.mp3").toString())
        // The artwork URI names a drawable bundled with the app.
        val art = Uri.parse("android.resource://${app.packageName}/${R.drawable.img_music_default}")
        controller.setMediaItem(
            MediaItem.Builder()
                .setRequestMetadata(MediaItem.RequestMetadata.Builder().setMediaUri(uri).build())
                .setMediaMetadata(MediaMetadata.Builder().setTitle("Bell").setArtworkUri(art).build())
                .build(),
        )
        controller.prepare()
        controller.play()
        shadowOf(Looper.getMainLooper()).idle()

        val player = service.get().mediaSession!!.player
        // The item was sent with no local configuration. This URI therefore comes from the service
        // turning requestMetadata's URI into a playable item.
        assertEquals(uri, player.currentMediaItem!!.localConfiguration!!.uri)
        val shown = shadowOf(service.get()).lastForegroundNotification
        assertEquals("Bell", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // the artwork arrives from Glide's threads and is put on the notification
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(service.get()).lastForegroundNotification.getLargeIcon() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNotNull(shadowOf(service.get()).lastForegroundNotification.getLargeIcon())
        // Tear-down order: release the controller, destroy the service, then shut down the server.
        controller.release()
        service.destroy()
        server.shutdown()
    }
}
