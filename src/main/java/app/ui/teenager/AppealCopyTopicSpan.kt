/*
 * Provides a clickable span that copies text to the clipboard through app.media.copyToClipboard
 * under a fixed label, then confirms with a short toast. The link is drawn as black text with no
 * underline.
 */
package app.ui.teenager

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import com.weltaza.voice.Activity.TeenagerPatternActivity.TeenagerPatternAppealActivity

/**
 * 申诉页申诉主题命名点击复制 ClickableSpan
 *
 * style（申诉主题命名点击）：
 * - 点击 → 复制主题命名文本到系统剪贴板
 * - 复制成功 toast："申诉主题命名已复制到粘贴板"
 */
class AppealCopyTopicSpan(
    private val activity: TeenagerPatternAppealActivity,
    private val topicText: SpannableString
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The entire SpannableString passed in is copied, not only the clicked range, so the
        // caller must supply a string with just the topic text.
        val text = topicText.toString()
        app.media.copyToClipboard("薯片语音申诉主题命名", text)
        Toast.makeText(activity, "申诉主题命名已复制到粘贴板", Toast.LENGTH_SHORT).show()
    }

    override fun updateDrawState(ds: TextPaint) {
        // 0xFF000000 is opaque black in ARGB, replacing the span's default link color.
        ds.color = 0xFF000000.toInt()
        ds.isUnderlineText = false
    }
}
