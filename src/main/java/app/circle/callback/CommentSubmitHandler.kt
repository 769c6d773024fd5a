/*
 * Serves as the submit callback of the reply dialog. It validates the text first; a non-empty
 * error message is toasted and the dialog stays open with no request sent. Valid text is sent as a
 * reply to the given comment, and only then is the dialog dismissed.
 */
package app.circle.callback

import app.util2.DialogUtils
import app.util3.EmptyUtils
import app.util3.ToastUtils
import com.welvavan.http.model.dalvozo.topic.TopicBaseCommentInfo
import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity
import com.welvavan.potato.view.dialog.CommonCommentDialog

internal class CommentSubmitHandler(private val activity: CircleTopicCommentDetailActivity,
                                    private val comment: TopicBaseCommentInfo,
                                    private val commentDialog: CommonCommentDialog) : (String) -> Unit {

    override fun invoke(it: String) {
        onCommentSubmit(it)
    }

    fun onCommentSubmit(it: String) {
        // validateContent returns an error message, or null or empty text when the content is
        // acceptable.
        val commentError = CommonCommentDialog.validateContent(it)
        if (EmptyUtils.isCharSequenceNotEmpty(commentError)) {
            ToastUtils.showShort(commentError!!)
            return
        }

        activity.callRequestReplyComment(comment, it)
        // This is reached only after the request is issued, so rejected input keeps the dialog and
        // the typed text.
        DialogUtils.dismissSafely(activity, commentDialog)
    }
}
