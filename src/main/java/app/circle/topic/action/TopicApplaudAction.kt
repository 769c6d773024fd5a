/*
 * Sends an applaud tap to the topic adapter's listener with the post id and the topic's applauded
 * flag as it stands at tap time.
 */
package app.circle.topic.action

import app.circle.topic.action.DynamicCircleTopicAdapter
import com.welvavan.http.model.dalvozo.CircleTopicInfo

class TopicApplaudAction(private val adapter :DynamicCircleTopicAdapter, private val topicInfo :CircleTopicInfo) :()->Unit{
    override fun invoke() {
        adapter.listener?.onTopicApplaud(topicInfo.postId, topicInfo.isTopicApplauded)
    }
}
