/*
 * Text span for a circle tag that reports clicks to the topic detail adapter's listener with the
 * stored circle info.
 */
package app.circle.topic.click

import com.welvavan.potato.view.adapter.dalvozo.topic.CircleTopicDetailAdapter as TopicDetailAdapter
import android.text.TextPaint
import android.view.View
import com.welvavan.http.model.dalvozo.CircleInfo
import com.weltaza.voice.R
import app.util2.ResourceUtils
import app.richtext.span.ClickableLinkSpan

/**
 * 圈子标签
 * */
class CircleLinkSpan(
        private val adapter: TopicDetailAdapter,
        private val circleInfo: CircleInfo
) : ClickableLinkSpan() {

    override fun onClick(widget: View) {
        adapter.adapterListener?.onTopicTagClicked(circleInfo)
    }

    /**
     * Replaces the default link styling: the text takes the orange resource color and the
     * underline is removed.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ResourceUtils.getColor(R.color.orange)
        ds.isUnderlineText = false
    }

}
