/*
 * Reports a tap on a comment's content to the topic detail adapter's listener, passing the whole
 * comment info.
 */
package app.circle.topic.click

import com.welvavan.potato.view.adapter.dalvozo.topic.CircleTopicDetailAdapter as TopicDetailAdapter
import com.welvavan.http.model.dalvozo.topic.TopicCommentInfo

/**
 * 评论内容
 * */
class CommentContentAction(
        private val adapter: TopicDetailAdapter,
        private val commentInfo: TopicCommentInfo
) : () -> Unit {

    /**
     * No-op without a listener.
     */
    override fun invoke() {
        adapter.adapterListener?.onCommentClicked(commentInfo)
    }

}
