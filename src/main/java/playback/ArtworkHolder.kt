package playback

import cn.elmetro.mflsyd.media.MediaService

/** Starts [MediaService]'s playback of [url] once its artwork load has ended. */
class ArtworkHolder(private val service: MediaService, private val url: String) : Runnable {

    override fun run() {
        // Runs on mainHandler, where ArtworkCallback posts it.
        service.startPlayback(url)
    }
}
