/*
 * Sends a seek broadcast addressed to MediaControlReceiver. It checks that the receiver starts
 * MediaService with the same action and the same position extra, so the forwarding keeps both.
 */
package cn.elmetro.mflsyd

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import cn.elmetro.mflsyd.media.MediaControlReceiver
import cn.elmetro.mflsyd.media.MediaService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaControlReceiverTest {

    @Test
    fun broadcastIsForwardedToMediaService() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.sendBroadcast(
            Intent(app, MediaControlReceiver::class.java).setAction(MediaService.ACTION_SEEK)
                .putExtra(MediaService.EXTRA_POSITION, 4200L),
        )
        // Broadcast delivery runs on the main looper, so the looper must be idled before the
        // started service can be read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(MediaService::class.java.name, started.component!!.className)
        assertEquals(MediaService.ACTION_SEEK, started.action)
        // The 0L default would show up here if the extra was dropped on the way.
        assertEquals(4200L, started.getLongExtra(MediaService.EXTRA_POSITION, 0L))
    }
}
