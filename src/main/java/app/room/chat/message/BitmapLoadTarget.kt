package app.room.chat.message

import android.graphics.Bitmap
import e.c.a.i.a.p_2
import e.c.a.i.b.f_2

/**
 * 位图加载完成后转为 Drawable、写入宿主缓存并交给宿主应用到 span 列表的回调。
 */
class BitmapLoadTarget(private val host: ServiceHost, private val imageKey: String, private val spans: List<app.html.image.DrawableImageSpan>) : p_2<Bitmap>() {

    override fun a(bitmap: Bitmap, transition: f_2<in Bitmap>?) {
        val drawable = host.toDrawable(bitmap)
        // The drawable is cached under imageKey before it is applied, so later lookups can reuse
        // it.
        host.drawableCache().put(imageKey, drawable)
        host.applySpans(spans, drawable)
    }
}
