/*
 * Forwards each span deletion reported by the content SpEditText to the publish activity's
 * span-deletion handler.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.PublishCircleActivity
import com.welvavan.potato.view.textview.spedittext.SpEditText

internal class PublishEditListener(private val activity: PublishCircleActivity) : SpEditText.SpanTagListener {

    override fun onSpanDelete(spanTag: SpEditText.SpanTag) {
        activity.callHandleSpDataDelete(spanTag)
    }
}
