/*
 * Holds a single Glide-backed ImageEngine and gives it out under two accessor names, so every
 * caller shares the same instance.
 */
package app.media

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/** The image engine the picture pickers hand PictureSelector (loadImageEngine): its pages load pictures through Glide. */
object ImageEngineProvider {
    private val engine = object : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        // The long-image view and the completion callback are ignored: the picture goes into the
        // plain ImageView, and the callback is never called.
        override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
            Glide.with(context).load(url).into(imageView)
        }

        // Folder covers and grid cells are center-cropped to fill their views, while both
        // loadImage variants keep Glide's default fit.
        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
    }

    @JvmStatic
    fun getEngine(): ImageEngine = engine

    @JvmStatic
    fun imageEngine(): ImageEngine = engine
}
