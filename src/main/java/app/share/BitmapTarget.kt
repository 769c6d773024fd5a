package app.share

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import e.c.a.i.a.e_2
import e.c.a.i.b.f_2

/**
 * Turns both outcomes into one callback: the bitmap from a, or null from j.
 */
class BitmapTarget(private val callback: (Bitmap?) -> Unit) : e_2<Bitmap>() {
  override fun j(drawable: Drawable?) {
    super.j(drawable)
    callback(null)
  }

  override fun a(resource: Bitmap, transition: f_2<in Bitmap>?) {
    callback(resource)
  }

  /**
   * Left empty, so f never calls the callback.
   */
  override fun f(placeholder: Drawable?) {
  }
}
