/*
 * Bridges DrawableLoader results to RoomTextFormatter, replacing placeholder image spans in
 * targetView whose source equals imageKey.
 */
package app.room.chat.message

import android.graphics.drawable.Drawable
import android.widget.TextView
import app.html.image.DrawableLoader

/**
 * 封装 [DrawableLoader.LoadCallback]，回调时在 TextView 上应用对应的 ImageSpan。
 */
class DrawableLoadCallback(
        private val targetView: TextView,
        private val imageKey: String
) : DrawableLoader.LoadCallback {

    override fun onLoadSuccess(drawable: Drawable) {
        RoomTextFormatter.replaceImageSpan(RoomTextFormatter, targetView, imageKey, drawable)
    }

    override fun onLoaded(drawable: Drawable?) {
        // A null result is ignored, leaving the transparent placeholder span in place.
        if (drawable != null) {
            RoomTextFormatter.replaceImageSpan(RoomTextFormatter, targetView, imageKey, drawable)
        }
    }
}
