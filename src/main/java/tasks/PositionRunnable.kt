package tasks

import android.content.Intent
import cn.elmetro.mflsyd.media.MediaService

/**
 * Posted by [MediaService] while it plays: broadcasts the player's position, duration and
 * playing state, then posts itself again.
 */
class PositionRunnable(private val service: MediaService) : Runnable {

    override fun run() {
        val player = service.player
        val intent = Intent(MediaService.ACTION_POSITION)
        intent.putExtra(MediaService.EXTRA_POSITION, player.currentPosition)
        // The duration can still be C.TIME_UNSET and is sent as is, so receivers must allow a
        // negative value.
        intent.putExtra(MediaService.EXTRA_DURATION, player.duration)
        intent.putExtra(MediaService.EXTRA_PLAYING, player.isPlaying)
        service.sendBroadcast(intent)
        // Reposts itself every 1000 ms and never stops on its own; the loop ends only when it is
        // removed from mainHandler.
        service.mainHandler.postDelayed(this, INTERVAL_MS)
    }

    companion object {
        const val INTERVAL_MS = 1000L
    }
}
