package app.circle.topic.click

import com.welvavan.http.model.dalvozo.topic.TopicCommentInfo

/**
 * 评论点赞
 * */
class CommentDeleteAction(
        private val adapter: TopicDetailAdapter,
        private val commentInfo: TopicCommentInfo
) : () -> Unit {

    /**
     * Sends only the post id and the comment id to the applaud handler. Nothing happens without a
     * listener.
     */
    override fun invoke() {
        adapter.adapterListener?.onCommentApplaudClicked(commentInfo.postId, commentInfo.commentId)
    }

}
