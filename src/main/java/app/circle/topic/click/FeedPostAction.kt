/*
 * Routes a tap on a feed item to the circle topic adapter's comment-click handler with only the
 * post id.
 */
package app.circle.topic.click

import com.welvavan.http.model.dalvozo.DynamicCircleListInfo

/**
 * 跳到话题详情
 * */
class FeedPostAction(
        private val adapter: CircleTopicAdapter,
        private val circleListInfo: DynamicCircleListInfo
) : () -> Unit {

    override fun invoke() {
        adapter.topicListener?.onTopicCommentClick(circleListInfo.publishInfo.postId)
    }

}
