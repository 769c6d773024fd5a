/*
 * Sends the stored reply comment to the applaud handler of the comment detail adapter's listener;
 * nothing happens without a listener.
 */
package app.circle.topic.click

import com.welvavan.http.model.dalvozo.topic.TopicReplyCommentInfo

/**
 * 三段回复点赞
 * */
class ReplyCommentAction(
        private val adapter: CircleTopicCommentDetailAdapter,
        private val replyComment: TopicReplyCommentInfo
) : () -> Unit {

    override fun invoke() {
        adapter.adapterListener?.onApplaudClicked(replyComment)
    }

}
