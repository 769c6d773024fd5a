/*
 * Serves as the item-click callback of a CommonOptionDialog opened for one comment. It maps the
 * chosen option type to an action and always closes the dialog afterward. A delete option hands
 * the comment to the activity's delete request. A complaint option opens a report page in
 * SimpleWebActivity, built from the API host, the current user's id and the comment id. Any other
 * type, or a null type, does nothing except close the dialog.
 */
package app.circle.callback

import app.util2.DialogUtils
import com.welvavan.http.model.dalvozo.topic.TopicBaseCommentInfo
import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity
import com.welvavan.potato.view.dialog.CommonOptionDialog
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity
import app.channel.ServiceLocator
import app.environment.map.ApiHost

internal class CommentOptionHandler(private val activity: CircleTopicCommentDetailActivity,
                                    private val comment: TopicBaseCommentInfo,
                                    private val optionDialog: CommonOptionDialog) : (CommonOptionDialog.OptionInfo, Int) -> Unit {

    /**
     * Delegating here lets the instance be passed anywhere a (OptionInfo, Int) lambda is expected;
     * position is passed along but not used.
     */
    override fun invoke(optionInfo: CommonOptionDialog.OptionInfo, position: Int) {
        handleOption(optionInfo, position)
    }

    fun handleOption(optionInfo: CommonOptionDialog.OptionInfo, position: Int) {
        val optionType = optionInfo.optionType
        // A null option type skips every action and falls through to the dismiss.
        if (optionType != null) {
            when (optionType) {
                CommonOptionDialog.OptionType.CIRCLE_DELETE_COMMENT -> activity.requestCommentDelete(comment)
                CommonOptionDialog.OptionType.CIRCLE_COMPLAINT_COMMENT -> {
                    // When there is no current user, the safe call yields null and the string
                    // template writes the text null into the userId parameter.
                    val url = "${ApiHost.getHost()}user/report.html?userId=${ServiceLocator.getInstance().getCurrentUser()?.userId}&operateType=4&targetId=${comment.commentId}"
                    SimpleWebActivity.start(activity, url)
                }
                else -> {
                }
            }
        }
        // This runs on every path, so the dialog closes whether or not an action was taken.
        DialogUtils.dismissSafely(activity, optionDialog)
    }
}
