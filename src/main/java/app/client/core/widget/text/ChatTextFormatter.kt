package app.client.core.widget.text

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.weltaza.voice.Activity.RoomActivity.Adapter.MessageAdapter
import com.welvavan.http.model.Medal

/**
 * A public-screen line: the speaker's name in nameColor, then "：" and the message (none where the
 * item shows its content beside the name); an "@atName" in the message is tapped through to onUserClick(atUserId). The tags, levels
 * and medals have no art here and are not drawn.
 */
object ChatTextFormatter {
    @JvmStatic
    fun format(
        context: Context, textView: TextView, message: String, name: String?, tags: String?, djTag: String?, jwTag: String?,
        medals: List<Medal>?, charmLevel: String?, fortuneLevel: String?, atUserId: String?, atName: String?, nameColor: Int,
        listener: MessageAdapter.UserInfoClickListener
    ) {
        val text = SpannableStringBuilder(name.orEmpty())
        text.setSpan(ForegroundColorSpan(nameColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val nameEnd = text.length
        text.append("：").append(message)
        val mention = text.indexOf("@$atName", nameEnd)
        if (!atName.isNullOrEmpty() && mention >= 0) {
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = listener.onUserClick(atUserId)
            }, mention, mention + atName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        textView.text = text
    }
}
