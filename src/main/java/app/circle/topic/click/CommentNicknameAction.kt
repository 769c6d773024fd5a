/*
 * Turns a tap on a comment's nickname into a reply request for that comment.
 */
package app.circle.topic.click

import com.welvavan.potato.view.adapter.dalvozo.topic.CircleTopicDetailAdapter as TopicDetailAdapter
import com.welvavan.http.model.dalvozo.topic.TopicCommentInfo

/**
 * 评论内容
 * */
class CommentNicknameAction(
        private val adapter: TopicDetailAdapter,
        private val commentInfo: TopicCommentInfo
) : () -> Unit {

    /**
     * Passes only the comment id and the author's nickname, not the whole comment.
     */
    override fun invoke() {
        adapter.adapterListener?.onReplyClicked(commentInfo.commentId,
                commentInfo.userInfo.nickname)
    }

}
