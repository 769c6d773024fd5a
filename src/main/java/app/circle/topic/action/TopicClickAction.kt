/*
 * Reports a tap on a topic to the adapter's listener as a post click carrying the topic's post id.
 */
package app.circle.topic.action

import app.circle.topic.action.DynamicCircleTopicAdapter
import com.welvavan.http.model.dalvozo.CircleTopicInfo

class TopicClickAction(private val adapter :DynamicCircleTopicAdapter, private val topicInfo :CircleTopicInfo) :()->Unit{
    override fun invoke() {
        adapter.listener?.onPostClick(topicInfo.postId)
    }

}
