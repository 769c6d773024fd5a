/*
 * Makes a message segment clickable: a tap passes its content to the optional callback, and the
 * segment is drawn in the given hex color without ClickableSpan's default underline.
 */
package app.room.chat.message

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welvavan.http.model.room.message.RoomScreenMessageResult

/**
 * 消息内容可点击 Span，绑定点击回调并根据颜色设置文本样式。
 */
class ClickableContentSpan(
        private val onClickAction: ((RoomScreenMessageResult.MessageContent) -> Unit)?,
        private val content: RoomScreenMessageResult.MessageContent,
        private val colorHex: String
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickAction?.invoke(content)
    }

    override fun updateDrawState(ds: TextPaint) {
        // parseColor throws IllegalArgumentException for a malformed hex string; the formatter
        // substitutes "#FFFFFF" only when the color is empty.
        ds.color = Color.parseColor(colorHex)
        ds.isUnderlineText = false
    }
}
