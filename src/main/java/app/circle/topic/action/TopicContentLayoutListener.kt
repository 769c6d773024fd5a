/*
 * Waits for the topic content view's first layout to learn its real width, then stores that width
 * on the adapter and rebinds the topic's content.
 */
package app.circle.topic.action

import android.view.ViewTreeObserver
import app.circle.topic.action.DynamicCircleTopicAdapter
import com.welvavan.http.model.dalvozo.CircleTopicInfo

class TopicContentLayoutListener(private val adapter :DynamicCircleTopicAdapter, private val holder: DynamicCircleTopicAdapter.ViewHolder, private val topicInfo: CircleTopicInfo) :ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        // Usable text width once the content view has been laid out
        val contentWidth = holder.tvTopicContent.width - holder.tvTopicContent.paddingStart - holder.tvTopicContent.paddingEnd
        // For example, a view 300 px wide with 16 px padding on each side gives 268; later binds
        // read the width from the adapter.
        adapter.contentTextWidth = contentWidth
        // Runs after the width is stored, so the rebind sees the measured value.
        adapter.bindContentFromOutside(holder, topicInfo)
        // Unregistering keeps later layout passes from measuring and rebinding again, so this runs
        // once per registration.
        holder.tvTopicContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
