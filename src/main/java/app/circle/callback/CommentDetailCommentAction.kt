/*
 * Reads the current top-level comment from the activity's ViewModel and, if one is loaded,
 * requests an applause for it. Nothing happens while the value is null.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity

class CommentDetailCommentAction(private val activity: CircleTopicCommentDetailActivity) : () -> Unit {

    override fun invoke() {
        CircleTopicCommentDetailActivity.getActivityViewModel(activity).topicCommentInfo.value?.let {
            CircleTopicCommentDetailActivity.callRequestApplaud(activity, it)
        }
    }

}
