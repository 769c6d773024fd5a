/*
 * Glide request listener that watches loads without taking them over.
 */
package app.music.widget.map

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener

/**
 *  @Description: 图片加载的监听者
 */
class ImageLoadListener : RequestListener<Drawable> {
  /**
   * Returning false lets Glide put the drawable on the target as usual.
   */
  override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?,
                 dataSource: DataSource, isFirstResource: Boolean): Boolean {
    return false
  }

  /**
   * Returning false lets Glide go on with its normal failure handling, such as showing a
   * configured error placeholder.
   */
  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                 isFirstResource: Boolean): Boolean {
    return false
  }
}
