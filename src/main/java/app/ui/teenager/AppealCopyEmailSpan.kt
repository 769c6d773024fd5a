/*
 * Provides a clickable span that copies text to the clipboard through app.media.copyToClipboard
 * under a fixed label, then confirms with a short toast. The link styling is replaced with plain
 * black text.
 */
package app.ui.teenager

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import com.weltaza.voice.Activity.TeenagerPatternActivity.TeenagerPatternAppealActivity

/**
 * 申诉页申诉邮箱点击复制 ClickableSpan
 *
 * style（申诉邮箱点击）：
 * - 点击 → 复制邮箱地址到系统剪贴板
 * - 复制成功 toast："申诉邮箱已复制到粘贴板"
 */
class AppealCopyEmailSpan(
    private val activity: TeenagerPatternAppealActivity,
    private val emailText: SpannableString
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The whole SpannableString given at construction is copied, not just the tapped range, so
        // the caller must pass a string that holds only the address.
        val email = emailText.toString()
        app.media.copyToClipboard("薯片语音申诉邮箱", email)
        Toast.makeText(activity, "申诉邮箱已复制到粘贴板", Toast.LENGTH_SHORT).show()
    }

    override fun updateDrawState(ds: TextPaint) {
        // 0xFF000000 is opaque black in ARGB. It overrides ClickableSpan's default link color, so
        // the span looks like normal text.
        ds.color = 0xFF000000.toInt()
        ds.isUnderlineText = false
    }
}
