/*
 * Waits for the first layout pass of the content text view, stores its usable width on the
 * adapter, and then binds the topic content.
 */
package app.circle.topic.click

import android.view.ViewTreeObserver
import com.welvavan.http.model.dalvozo.CircleTopicInfo

class TopicContentLayoutListener(
    private val adapter: CircleTopicAdapter,
    private val holder: CircleTopicAdapter.TopicViewHolder,
    private val topic: CircleTopicInfo
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // The padding is subtracted: a width of 720 with 16 of padding on each side stores 688.
        adapter.contentTextWidth = holder.contentText.width
            .minus(holder.contentText.paddingStart)
            .minus(holder.contentText.paddingEnd)

        // 初始化帖子内容的显示
        adapter.bindTopicContentAccessor(
            holder,
            topic
        )

        // Removing the listener makes it run once, not on every later layout.
        holder.contentText.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
