/*
 * Builds MediaService's playback notification. Creating the helper registers the low-importance
 * channel, on Android O and later only. buildNotification fills a media-style notification with
 * the service's title and artist and the player's playing state. The style is tied to the session,
 * so the notification's controls act on that session's player. Each call builds a new notification
 * from current values, so the caller rebuilds it when these change.
 */
package playback

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.OptIn
import androidx.core.app.NotificationCompat
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaStyleNotificationHelper
import cn.elmetro.mflsyd.R
import cn.elmetro.mflsyd.media.MediaService

/** [MediaService]'s media-style notification, on its own channel. */
@OptIn(UnstableApi::class)
class NotificationHelper(
    private val service: MediaService,
    private val player: Player,
    private val session: MediaSession,
) {
    val notificationManager: NotificationManager =
        service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Channels exist only from Android O; below it NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows the notification without sound.
            val channel = NotificationChannel(
                CHANNEL_ID,
                service.getString(R.string.notification_channel_name),
                NotificationManager.IMPORTANCE_LOW,
            )
            channel.description = service.getString(R.string.channel_description)
            // Creating a channel whose id already exists updates its name and description instead
            // of making a second one.
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * The title falls back to the app name when service.title is null. The notification is ongoing
     * only while the player plays. setOnlyAlertOnce keeps a rebuilt notification from alerting
     * again.
     */
    fun buildNotification(): Notification =
        NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(service.title ?: service.getString(R.string.app_name))
            .setContentText(service.artist)
            .setOngoing(player.isPlaying)
            .setOnlyAlertOnce(true)
            .setStyle(MediaStyleNotificationHelper.MediaStyle(session))
            .build()

    companion object {
        // The id is the service's fully qualified class name, so it is the same on each build.
        val CHANNEL_ID: String = MediaService::class.java.name
    }
}
