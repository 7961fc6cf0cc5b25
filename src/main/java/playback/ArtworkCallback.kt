/*
 * Glide target that never uses the bitmap itself. Either end of the load, success or failure,
 * posts the holder to the service's main handler, and the holder starts playback.
 */
package playback

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import cn.elmetro.mflsyd.media.MediaService
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Glide target of [MediaService]'s artwork load: playback starts when it loads or fails. */
class ArtworkCallback(private val holder: ArtworkHolder, private val service: MediaService) : CustomTarget<Bitmap>() {

    /**
     * Posting runs startPlayback later on the handler's looper, not inside Glide's callback.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        service.mainHandler.post(holder)
    }

    /**
     * A failed artwork load still starts playback.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        service.mainHandler.post(holder)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
