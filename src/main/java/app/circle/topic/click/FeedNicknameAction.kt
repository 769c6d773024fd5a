/*
 * Routes a feed item tap to the circle topic adapter's content-click handler.
 */
package app.circle.topic.click

import com.welvavan.http.model.dalvozo.DynamicCircleListInfo

/**
 * 跳到话题详情
 * */
class FeedNicknameAction(
        private val adapter: CircleTopicAdapter,
        private val circleListInfo: DynamicCircleListInfo
) : () -> Unit {

    /**
     * Passes the post id and the publisher's nickname, both read from the item's publish info.
     */
    override fun invoke() {
        adapter.topicListener?.onTopicContentClick(circleListInfo.publishInfo.postId,
                circleListInfo.publishInfo.publisherInfo.nickname)
    }

}
