package cn.elmetro.mflsyd.media

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.ui.PlayerNotificationManager
import cn.elmetro.mflsyd.R
import com.bumptech.glide.Glide
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import util.StringDecoder
import playback.ArtworkBitmapTarget

class PlaybackService : MediaSessionService() {
    var mediaSession: MediaSession? = null
    var notificationManager: PlayerNotificationManager? = null
    var foregroundStarted = false

    public override fun onCreate() {
        super.onCreate()
        StringDecoder.decode("", "")

        val player = ExoPlayer.Builder(this)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                    .build(),
                true,
            )
            .setPauseAtEndOfMediaItems(false)
            .build()
        player.addListener(
            object : Player.Listener {
                public override fun onPlayerError(error: PlaybackException) {
                    StringDecoder.decode("", "")
                    error.message
                }
            },
        )
        mediaSession = MediaSession.Builder(this, player)
            .setCallback(
                object : MediaSession.Callback {
                    public override fun onAddMediaItems(
                        mediaSession: MediaSession,
                        controller: MediaSession.ControllerInfo,
                        mediaItems: MutableList<MediaItem>,
                    ): ListenableFuture<MutableList<MediaItem>> {
                        val ready = ArrayList<MediaItem>(mediaItems.size)
                        for (item in mediaItems) {
                            var candidate = item
                            // Items sent with only a request URI are rebuilt into playable items
                            if (candidate.localConfiguration == null) {
                                if (candidate.requestMetadata.mediaUri != null) {
                                    candidate = MediaItem.Builder()
                                        .setUri(candidate.requestMetadata.mediaUri)
                                        .setMediaMetadata(candidate.mediaMetadata)
                                        .build()
                                }
                            }
                            ready.add(candidate)
                        }

                        val future: ListenableFuture<MutableList<MediaItem>> = Futures.immediateFuture(ready)
                        StringDecoder.decode("", "")
                        return future
                    }
                },
            )
            .setId(sessionId)
            .build()

        val adapter = object : PlayerNotificationManager.MediaDescriptionAdapter {
            public override fun getCurrentContentTitle(player: Player): CharSequence {
                return player.mediaMetadata.title ?: this@PlaybackService.getString(R.string.app_name)
            }

            public override fun createCurrentContentIntent(player: Player): PendingIntent? {
                val pm = this@PlaybackService.packageManager
                val launchIntent = pm.getLaunchIntentForPackage(this@PlaybackService.packageName)
                return if (launchIntent != null) {
                    PendingIntent.getActivity(
                        this@PlaybackService,
                        0,
                        launchIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                    )
                } else {
                    null
                }
            }

            public override fun getCurrentContentText(player: Player): CharSequence? = player.mediaMetadata.artist

            public override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
                val uri: Uri? = player.mediaMetadata.artworkUri
                if (uri == null) {
                    StringDecoder.decode("", "")
                    StringDecoder.decode("", "")
                    return null
                }
                StringDecoder.decode("", "")
                uri.toString()

                val context: Context = this@PlaybackService.applicationContext
                Glide.with(context).asBitmap().load(uri).error(R.drawable.img_music_default)
                    .into(ArtworkBitmapTarget(callback, uri))

                return null
            }
        }

        notificationManager = PlayerNotificationManager.Builder(
            this,
            12345,
            notificationChannelId,
        )
            .setChannelNameResourceId(R.string.notification_channel_name)
            .setChannelDescriptionResourceId(R.string.channel_description)
            .setMediaDescriptionAdapter(adapter)
            .setNotificationListener(
                object : PlayerNotificationManager.NotificationListener {
                    public override fun onNotificationPosted(
                        notificationId: Int,
                        notification: Notification,
                        ongoing: Boolean,
                    ) {
                        if (ongoing) {
                            startForeground(notificationId, notification)
                            foregroundStarted = true
                        } else {
                            stopForeground(STOP_FOREGROUND_DETACH)
                            foregroundStarted = false
                        }
                    }

                    public override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
                        if (foregroundStarted) {
                            stopForeground(STOP_FOREGROUND_REMOVE)
                            foregroundStarted = false
                        }
                        stopSelf()
                    }
                },
            )
            .setSmallIconResourceId(R.drawable.ic_logo)
            .build()
        notificationManager!!.setPlayer(player)
    }

    public override fun onDestroy() {
        notificationManager?.setPlayer(null)
        mediaSession?.apply {
            player.release()
            release()
        }
        mediaSession = null
        super.onDestroy()
    }

    public override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? = mediaSession

    public override fun onTaskRemoved(rootIntent: Intent?) {
        pauseAllPlayersAndStopSelf()
    }

    companion object {
        val sessionId = StringDecoder.decode("", "")

        val notificationChannelId = StringDecoder.decode("", "")
    }
}
