/*
 * Routes a tap on a topic to the circle topic adapter's comment-click handler with the post id.
 */
package app.circle.topic.click

import com.welvavan.http.model.dalvozo.CircleTopicInfo

/**
 * 跳到话题详情
 * */
class TopicPostAction(
        private val adapter: CircleTopicAdapter,
        private val topicInfo: CircleTopicInfo
) : () -> Unit {

    override fun invoke() {
        adapter.topicListener?.onTopicCommentClick(topicInfo.postId)
    }

}
