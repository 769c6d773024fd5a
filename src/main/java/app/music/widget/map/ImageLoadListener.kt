package app.music.widget.map

import android.graphics.drawable.Drawable
import e.c.a.e.a_2
import e.c.a.e.b.B
import e.c.a.i.a.r
import e.c.a.i.g_2

/**
 *  @Description: 图片加载的监听者
 */
class ImageLoadListener : g_2<Drawable> {
  /**
   * Both overrides do nothing but return false, keeping no state between loads.
   */
  override fun a(resource: Drawable?, model: Any?, target: r<Drawable>?,
                 dataSource: a_2?, isFirstResource: Boolean): Boolean {
    return false
  }

  override fun a(e: B?, model: Any?, target: r<Drawable>?,
                 isFirstResource: Boolean): Boolean {
    return false
  }
}
