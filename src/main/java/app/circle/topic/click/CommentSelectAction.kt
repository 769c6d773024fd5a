/*
 * Hands the stored comment to the delete-click handler of the topic detail adapter's listener when
 * invoked.
 */
package app.circle.topic.click

import com.welvavan.potato.view.adapter.dalvozo.topic.CircleTopicDetailAdapter as TopicDetailAdapter
import com.welvavan.http.model.dalvozo.topic.TopicCommentInfo

/**
 * 评论选择
 * */
class CommentSelectAction(
        private val adapter: TopicDetailAdapter,
        private val commentInfo: TopicCommentInfo
) : () -> Unit {

    /**
     * Does nothing if no listener is attached.
     */
    override fun invoke() {
        adapter.adapterListener?.onCommentDeleteClicked(commentInfo)
    }

}
