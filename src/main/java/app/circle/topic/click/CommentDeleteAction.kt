package app.circle.topic.click

import com.welvavan.potato.view.adapter.dalvozo.topic.CircleTopicDetailAdapter as TopicDetailAdapter
import com.welvavan.http.model.dalvozo.topic.TopicCommentInfo

/**
 * 评论点赞
 * */
class CommentDeleteAction(
        private val adapter: TopicDetailAdapter,
        private val commentInfo: TopicCommentInfo
) : () -> Unit {

    /**
     * Sends only the comment id and its author's user id to the applaud handler. Nothing happens
     * without a listener.
     */
    override fun invoke() {
        adapter.adapterListener?.onCommentApplaudClicked(commentInfo.commentId, commentInfo.userInfo.userId)
    }

}
