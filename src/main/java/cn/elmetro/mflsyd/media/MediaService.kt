package cn.elmetro.mflsyd.media

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import tasks.PositionRunnable
import cn.elmetro.mflsyd.R
import com.bumptech.glide.Glide
import playback.ArtworkCallback
import playback.ArtworkHolder
import playback.NotificationHelper
import playback.PlayerListener
import playback.SessionCallback
import util.StringDecoder

@OptIn(UnstableApi::class)
class MediaService : MediaSessionService() {
    lateinit var player: ExoPlayer
    lateinit var mediaSession: MediaSession
    lateinit var notificationHelper: NotificationHelper

    @JvmField
    var title: String? = null
    @JvmField
    var artist: String? = null
    @JvmField
    var artworkUrl: String? = null

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    @JvmField
    val progressUpdater = PositionRunnable(this)

    companion object {
        @JvmField
        val ACTION_DURATION = StringDecoder.l("","")
        @JvmField
        val ACTION_PLAYBACK_STATE = StringDecoder.l("","")
        @JvmField
        val ACTION_POSITION = StringDecoder.l("","")
        @JvmField
        val ACTION_REQUEST_STATE = StringDecoder.l("","")
        @JvmField
        val ACTION_METADATA = StringDecoder.l("","")
        @JvmField
        val EXTRA_DURATION = StringDecoder.l("","")
        @JvmField
        val EXTRA_POSITION = StringDecoder.l("","")
        @JvmField
        val EXTRA_PLAYING = StringDecoder.l("","")

        @JvmField
        val ACTION_PLAY = StringDecoder.l("","")
        @JvmField
        val ACTION_PAUSE = StringDecoder.l("","")
        @JvmField
        val ACTION_SKIP_PREVIOUS = StringDecoder.l("","")
        @JvmField
        val ACTION_SKIP_NEXT = StringDecoder.l("","")
        @JvmField
        val ACTION_STOP = StringDecoder.l("","")
        @JvmField
        val ACTION_SEEK = StringDecoder.l("","")
        @JvmField
        val ACTION_RESTART = StringDecoder.l("","")
    }

    override fun onCreate() {
        super.onCreate()

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()

        player = ExoPlayer.Builder(this)
            .setAudioAttributes(audioAttributes, /* handleAudioFocus= */ true)
            .build()

        player.addListener(PlayerListener(this))

        mediaSession = MediaSession.Builder(this, player)
            .setCallback(SessionCallback())
            .build()

        notificationHelper = NotificationHelper(this, player, mediaSession)

        startForeground(12345, notificationHelper.buildNotification())
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession = mediaSession

    override fun onDestroy() {
        mainHandler.removeCallbacks(progressUpdater)
        mediaSession.release()
        player.release()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(12345, notificationHelper.buildNotification())
        }

        intent?.let { i ->
            // 处理控制命令
            when (i.action) {
                ACTION_PLAY -> {
                    val playIntent = Intent(ACTION_PLAYBACK_STATE)
                    playIntent.putExtra(EXTRA_PLAYING, true)
                    sendBroadcast(playIntent)
                    player.play()
                    return START_STICKY
                }
                ACTION_PAUSE -> {
                    val pauseIntent = Intent(ACTION_PLAYBACK_STATE)
                    pauseIntent.putExtra(EXTRA_PLAYING, false)
                    sendBroadcast(pauseIntent)
                    player.pause()
                    return START_STICKY
                }
                ACTION_SEEK -> {
                    val pos = i.getLongExtra(EXTRA_POSITION, 0L)
                    player.seekTo(pos)
                    return START_STICKY
                }
                ACTION_RESTART -> {
                    player.seekTo(0)
                    player.play()
                    return START_STICKY
                }
                ACTION_REQUEST_STATE -> {
                    val stateIntent = Intent(ACTION_PLAYBACK_STATE)
                    stateIntent.putExtra(EXTRA_PLAYING, player.isPlaying)
                    sendBroadcast(stateIntent)

                    val dur = player.duration
                    if (dur > 0) {
                        val durIntent = Intent(ACTION_DURATION)
                        durIntent.putExtra(EXTRA_DURATION, player.duration)
                        sendBroadcast(durIntent)
                    }

                    val posIntent = Intent(ACTION_POSITION)
                    posIntent.putExtra(EXTRA_POSITION, player.currentPosition)
                    posIntent.putExtra(EXTRA_DURATION, player.duration)
                    posIntent.putExtra(EXTRA_PLAYING, player.isPlaying)
                    sendBroadcast(posIntent)

                    val metaIntent = Intent(ACTION_METADATA)
                    metaIntent.putExtra(StringDecoder.l("",""), title)
                    metaIntent.putExtra(StringDecoder.l("",""), artist)
                    metaIntent.putExtra(StringDecoder.l("",""), artworkUrl)
                    sendBroadcast(metaIntent)
                    return START_STICKY
                }
                ACTION_STOP -> {
                    player.stop()
                    stopPlayback()
                    return START_STICKY
                }
                ACTION_SKIP_PREVIOUS -> {
                    return START_STICKY
                }
                ACTION_SKIP_NEXT -> {
                    return START_STICKY
                }
            }


            // 处理播放请求
            i.getStringExtra(StringDecoder.l("",""))?.let { url ->
                if (url.isNotEmpty()) {
                    title = i.getStringExtra(StringDecoder.l("",""))
                    artist = i.getStringExtra(StringDecoder.l("",""))
                    artworkUrl = i.getStringExtra(StringDecoder.l("",""))

                    // Load the artwork as a bitmap first; playback starts from the load callback
                    artworkUrl?.let {
                        val artworkHolder = ArtworkHolder(this, url)
                        Glide.with(this)
                            .asBitmap()
                            .load(it)
                            .error(R.drawable.img_music_default)
                            .into(ArtworkCallback(artworkHolder, this))
                    } ?: run {
                        startPlayback(url)
                    }
                }
            }
        }

        return START_STICKY
    }

    fun startPlayback(url: String) {
        player.stop()
        player.clearMediaItems()

        val metaBuilder = MediaMetadata.Builder()
        title?.let { metaBuilder.setTitle(it) }
        artist?.let { metaBuilder.setArtist(it) }
        artworkUrl?.let { metaBuilder.setArtworkUri(Uri.parse(it)) }

        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(url))
            .setMediaMetadata(metaBuilder.build())
            .build()

        player.setMediaItem(mediaItem)
        player.prepare()
        player.play()

        mainHandler.removeCallbacks(progressUpdater)
        mainHandler.post(progressUpdater)

        notificationHelper.notificationManager.notify(12345, notificationHelper.buildNotification())
    }

    fun stopPlayback() {
        mainHandler.removeCallbacks(progressUpdater)
        stopForeground(STOP_FOREGROUND_REMOVE)
        val stopIntent = Intent(ACTION_PLAYBACK_STATE)
        stopIntent.putExtra(EXTRA_PLAYING, false)
        stopIntent.putExtra(StringDecoder.l("",""), true)
        sendBroadcast(stopIntent)
    }

}
