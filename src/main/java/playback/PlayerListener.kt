/*
 * Turns two player events into broadcasts from MediaService: each change of the playing state, and
 * the duration once the player is ready.
 */
package playback

import android.content.Intent
import androidx.media3.common.Player
import cn.elmetro.mflsyd.media.MediaService

/** Broadcasts [MediaService]'s playing state and duration as its player changes. */
class PlayerListener(private val service: MediaService) : Player.Listener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val intent = Intent(MediaService.ACTION_PLAYBACK_STATE)
        intent.putExtra(MediaService.EXTRA_PLAYING, isPlaying)
        service.sendBroadcast(intent)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // The duration is read from the service's player. It is sent only once ready and positive,
        // because media3 reports C.TIME_UNSET, a negative value, while the duration is unknown.
        val duration = service.player.duration
        if (playbackState == Player.STATE_READY && duration > 0) {
            val intent = Intent(MediaService.ACTION_DURATION)
            intent.putExtra(MediaService.EXTRA_DURATION, duration)
            service.sendBroadcast(intent)
        }
    }
}
