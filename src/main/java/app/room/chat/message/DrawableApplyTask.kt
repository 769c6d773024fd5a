package app.room.chat.message

import android.graphics.drawable.Drawable

/**
 * 把 span 列表和 [Drawable] 交给宿主 [ServiceHost.replaceSpans] 处理的任务。
 */
class DrawableApplyTask(private val host: ServiceHost, private val spans: List<app.html.image.DrawableImageSpan>, private val drawable: Drawable) : Runnable {

    /**
     * Takes the span list and drawable fixed at construction, so the task can be posted and run
     * later.
     */
    override fun run() {
        host.replaceSpans(spans, drawable)
    }
}
