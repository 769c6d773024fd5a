/*
 * Sends a comment on the current topic from the comment dialog, after checking the text with the
 * dialog's content validator.
 */
package app.circle.callback

import app.util2.DialogUtils
import app.util3.isCharSequenceNotEmpty
import app.util3.ToastUtils
import com.welvavan.potato.view.dialog.CommonCommentDialog

/**
 * 评论发送的回调
 *
 * @param listener ReplyOpenAction
 * @param commentDialog 评论弹窗
 *
 * @see ReplyOpenAction
 * @see CommonCommentDialog
 */
class CommentSubmitAction(
    private val listener: ReplyOpenAction,
    private val commentDialog: CommonCommentDialog
) : (String) -> Unit {

    override fun invoke(p1: String) {
        submitComment(p1)
    }

    private fun submitComment(content: String) {
        val commentErrorMsg = CommonCommentDialog.validateContent(content)
        // A non-empty message means the text was rejected. The message is shown and the dialog
        // stays open so the user can edit the text.
        if (commentErrorMsg.isCharSequenceNotEmpty()) {
            ToastUtils.showShort(commentErrorMsg!!)
            return
        }
        listener.activity.let {
            it.requestTopicComment(postId = it.circleTopicId, content = content)
            DialogUtils.dismissSafely(it, commentDialog)
        }
    }

}
