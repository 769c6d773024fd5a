/*
 * Converts a loaded bitmap into a drawable through the host, caches it under imageKey, then has
 * the host apply it to the given spans.
 */
package app.room.chat.message

import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 位图加载完成后转为 Drawable、写入宿主缓存并交给宿主应用到 span 列表的回调。
 */
class BitmapLoadTarget(private val host: ServiceHost, private val imageKey: String, private val spans: List<app.html.image.DrawableImageSpan>) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        val drawable = host.toDrawable(bitmap)
        // The drawable is cached under imageKey before applySpans runs, so the cache already holds
        // it while the spans are updated.
        host.drawableCache().put(imageKey, drawable)
        host.applySpans(spans, drawable)
    }
}
