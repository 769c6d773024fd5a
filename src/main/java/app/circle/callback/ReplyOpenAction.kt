/*
 * Opens a comment dialog addressed to the topic's publisher and connects it to
 * CommentSubmitAction, which reaches the page through the public activity.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.welvavan.potato.view.dialog.CommonCommentDialog
import app.util2.DialogUtils

/**
 * 打开回复弹窗
 *
 * @param activity 回调具体的CircleTopicDetailActivity
 *
 * @see CircleTopicDetailActivity
 * @see CommonCommentDialog
 * @see CommentSubmitAction
 */
class ReplyOpenAction(val activity: CircleTopicDetailActivity) : () -> Unit {

    override fun invoke() {
        // Does nothing until the topic info has loaded, which also keeps the non-null read below
        // from failing.
        activity.viewModel.circleTopicInfo.value ?: return
        val commentDialog = CommonCommentDialog(activity)
        commentDialog.setHintContent("回复 ${activity.viewModel.circleTopicInfo.value!!.publisherInfo.nickname} ")
        commentDialog.setSendCommentListener(CommentSubmitAction(this, commentDialog))
        DialogUtils.showSafely(activity, commentDialog)
    }

}
