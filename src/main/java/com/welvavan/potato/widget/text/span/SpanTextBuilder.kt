/*
 * Builds a SpannableString from the stored text, applies each added SpanItem's colour and bold
 * style where its text first occurs, and sets the result on the TextView. The other calls only
 * record state and return the builder for chaining; nothing reaches the view until build.
 */
package com.welvavan.potato.widget.text.span

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

/** Sets a text on a TextView with the given spans applied where their texts occur. */
class SpanTextBuilder {
    private var textView: TextView? = null
    private var text: String = ""
    private val spans = ArrayList<SpanItem>()

    fun with(textView: TextView) = apply { this.textView = textView }
    fun setText(text: String) = apply { this.text = text }
    fun addSpan(item: SpanItem) = apply { spans.add(item) }

    fun build() {
        val spannable = SpannableString(text)
        for (item in spans) {
            // Only the first match is styled: in "a b a", item "a" gives start 0 and end 1, and
            // the second "a" stays plain.
            val start = text.indexOf(item.text)
            // An empty item text would match at index 0 with length 0, so it is skipped along with
            // texts not found.
            if (start < 0 || item.text.isEmpty()) continue
            val end = start + item.text.length
            item.textColor?.let { spannable.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            if (item.bold) spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // With no TextView set, the spannable is built and then discarded.
        textView?.text = spannable
    }
}
