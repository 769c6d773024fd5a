/*
 * A text span that passes its user id to a listener when tapped and draws its text in a fixed
 * color.
 */
package app.util

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class UserClickableSpan(val userId: String, var onClickListener: OnUserClickListener) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickListener.onUserClick(userId)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Default link styling is applied first; the next two lines then replace its color and
        // turn off the underline.
        super.updateDrawState(ds)

        ds.color = Color.parseColor("#FFDF31")
        ds.isUnderlineText = false
    }
}
