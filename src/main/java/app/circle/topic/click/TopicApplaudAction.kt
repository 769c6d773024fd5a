/*
 * Sends the post id and its current applauded flag to the circle topic adapter's applaud handler.
 */
package app.circle.topic.click

import com.welvavan.http.model.dalvozo.CircleTopicInfo

/**
 * 帖子点赞
 * */
class TopicApplaudAction(
        private val adapter: CircleTopicAdapter,
        private val topicInfo: CircleTopicInfo
) : () -> Unit {

    override fun invoke() {
        adapter.topicListener?.onTopicApplaudClick(topicInfo.postId, topicInfo.isTopicApplauded)
    }

}
