/*
 * Sends a reply under the given parent comment from the reply dialog, after checking the text with
 * the dialog's comment validator.
 */
package app.circle.callback

import com.welvavan.potato.view.dialog.CommonCommentDialog
import app.util2.DialogUtils
import app.util3.isCharSequenceNotEmpty
import app.util3.ToastUtils

/**
 * 回复发送的回调
 *
 * @param listener TopicDetailItemListener
 * @param parentId 父评论
 * @param commentDialog 回复弹窗
 *
 * @see TopicDetailItemListener
 * @see CommonCommentDialog
 */
class ReplySubmitAction(
    private val listener: TopicDetailItemListener,
    private val parentId: Long,
    private val commentDialog: CommonCommentDialog
) : (String) -> Unit {

    override fun invoke(p1: String) {
        submitReply(p1)
    }

    private fun submitReply(content: String) {
        // A non-empty message means the text was rejected, so it is shown and the dialog stays
        // open. Otherwise the reply is requested and the dialog is dismissed.
        val commentErrorMsg = CommonCommentDialog.validateComment(content)
        if (commentErrorMsg.isCharSequenceNotEmpty()) {
            ToastUtils.showShort(commentErrorMsg!!)
            return
        }
        listener.activity.let {
            it.requestReplyComment(parentId, content)
            DialogUtils.dismissSafely(it, commentDialog)
        }
    }

}
