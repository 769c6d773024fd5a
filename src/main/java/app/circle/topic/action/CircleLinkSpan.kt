/*
 * Turns a span of rich text into a circle link: a tap sends its CircleInfo to the topic adapter's
 * listener.
 */
package app.circle.topic.action

import android.text.TextPaint
import android.view.View
import app.circle.topic.action.DynamicCircleTopicAdapter
import app.richtext.span.ClickableLinkSpan
import app.util2.ResourceUtils
import com.welvavan.http.model.dalvozo.CircleInfo
import com.weltaza.voice.R

class CircleLinkSpan(private val adapter :DynamicCircleTopicAdapter, private val circleInfo: CircleInfo) : ClickableLinkSpan() {
    override fun onClick(widget: View) {
        // Safe call, so a tap does nothing while the adapter has no listener set.
        adapter.listener?.onTopicTagClick(circleInfo)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Draws the link in the orange color resource and drops the underline.
        ds.color = ResourceUtils.getColor(R.color.orange)
        ds.isUnderlineText = false
    }
}
