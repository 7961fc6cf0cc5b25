/*
 * Takes the result of one artwork load and gives the notification callback a bitmap. On success
 * that bitmap is the loaded resource, and on failure it comes from the error drawable when there
 * is one.
 */
package playback

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.ui.PlayerNotificationManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Glide target of PlaybackService's artwork load: hands the bitmap (or the fallback) to the notification. */
@OptIn(UnstableApi::class)
class ArtworkBitmapTarget(
    private val callback: PlayerNotificationManager.BitmapCallback,
    private val uri: Uri,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        callback.onBitmap(resource)
    }

    /**
     * The callback is called on failure only when the error drawable is a BitmapDrawable; a null
     * or other drawable leaves it uncalled.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        (errorDrawable as? BitmapDrawable)?.let { callback.onBitmap(it.bitmap) }
    }

    /**
     * Nothing from the bitmap is kept here, so a clear needs no cleanup.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
