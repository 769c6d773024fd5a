/*
 * Starts a reply to the top-level comment currently held in the activity's ViewModel. If no
 * comment is loaded yet, the tap is ignored.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity

class CommentDetailReplyAction(private val activity: CircleTopicCommentDetailActivity) : () -> Unit {

    override fun invoke() {
        CircleTopicCommentDetailActivity.getActivityViewModel(activity).topicCommentInfo.value?.let {
            CircleTopicCommentDetailActivity.callStartReplyComment(activity, it)
        }
    }

}
