/*
 * Sends the stored base comment to the comment detail adapter's listener as a menu click; nothing
 * happens without a listener.
 */
package app.circle.topic.click

import com.welvavan.http.model.dalvozo.topic.TopicBaseCommentInfo

/**
 * 一段评论的更多弹窗
 * */
class BaseCommentAction(
        private val adapter: CircleTopicCommentDetailAdapter,
        private val baseComment: TopicBaseCommentInfo
)  : () -> Unit {

    override fun invoke() {
        adapter.adapterListener?.onCommentMenuClicked(baseComment)
    }

}
