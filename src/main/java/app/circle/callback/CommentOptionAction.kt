/*
 * Runs the option a user picked from a comment's option dialog: delete asks the activity to delete
 * that comment, complaint opens a report web page for it, and any other option type does nothing.
 */
package app.circle.callback

import app.channel.ServiceLocator
import app.environment.map.ApiHost
import app.util2.DialogUtils
import com.welvavan.http.model.dalvozo.topic.TopicBaseCommentInfo
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.welvavan.potato.view.dialog.CommonOptionDialog
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

class CommentOptionAction(
        private val activity: CircleTopicDetailActivity,
        private val comment: TopicBaseCommentInfo,
        private val optionDialog: CommonOptionDialog
) : (CommonOptionDialog.OptionInfo, Int) -> Unit {
    override fun invoke(optionInfo: CommonOptionDialog.OptionInfo, index: Int) {
        when (optionInfo.optionType) {
            CommonOptionDialog.OptionType.CIRCLE_DELETE_COMMENT -> {
                activity.requestCommentDelete(comment)
            }
            CommonOptionDialog.OptionType.CIRCLE_COMPLAINT_COMMENT -> {
                // The report URL carries the current user id, operateType 4 and this comment's id
                // as targetId; with no user info the safe call makes the id appear as the text
                // null.
                SimpleWebActivity.start(
                        activity, "${ApiHost.getHost()}user/report.html?userId=${ServiceLocator.getInstance().getUserInfo()?.userId}&operateType=4&targetId=${comment.commentId}")
            }
            else -> {
            }
        }

        // Placed after the when, so the dialog closes whichever option was chosen, including
        // unhandled ones.
        DialogUtils.dismissSafely(activity, optionDialog)
    }
}
