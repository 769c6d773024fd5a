package app.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Turns both outcomes into one callback: the bitmap from onResourceReady, or null from onLoadFailed.
 */
class BitmapTarget(private val callback: (Bitmap?) -> Unit) : CustomTarget<Bitmap>() {
  override fun onLoadFailed(drawable: Drawable?) {
    super.onLoadFailed(drawable)
    callback(null)
  }

  override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
    callback(resource)
  }

  /**
   * Left empty, so onLoadCleared never calls the callback.
   */
  override fun onLoadCleared(placeholder: Drawable?) {
  }
}
