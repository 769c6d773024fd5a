/*
 * Draws a run of message text in a fixed blue without underline and forwards taps on it to the
 * holder's more button.
 */
package app.chat.systemmessage.adapter

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HyperlinkSpan(
    private val holder: SystemMessageTextImageProvider.ViewHolder
) : ClickableSpan() {
    override fun onClick(widget: View) {
        holder.tvMore.performClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#0D97E9")
        ds.isUnderlineText = false
    }
}
