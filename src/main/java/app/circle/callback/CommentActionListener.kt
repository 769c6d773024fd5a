/*
 * Routes the comment detail adapter's click events back to the comment detail activity's helpers.
 * Avatar taps open the user's profile by user ID, and applaud taps request an applause for that
 * comment. A tap on the comment body and a tap on its menu button both open the same option menu.
 */
package app.circle.callback

import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.dalvozo.topic.TopicBaseCommentInfo
import app.circle.topic.click.CircleTopicCommentDetailAdapter
import app.util.NavigationUtil
import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity

class CommentActionListener(
        private val activity: CircleTopicCommentDetailActivity
) : CircleTopicCommentDetailAdapter.CommentDetailAdapterListener {

    override fun onUserAvatarClicked(userInfo: SimpleUserInfo) {
        NavigationUtil.openUserDetail(activity, userInfo.userId)
    }

    override fun onApplaudClicked(replyCommentInfo: TopicBaseCommentInfo) {
        CircleTopicCommentDetailActivity.callRequestApplaud(activity, replyCommentInfo)
    }

    override fun onCommentClicked(commentInfo: TopicBaseCommentInfo) {
        CircleTopicCommentDetailActivity.callShowCommentOptionMenu(activity, commentInfo)
    }

    /**
     * Mirrors onCommentClicked, so both entry points open one identical menu.
     */
    override fun onCommentMenuClicked(commentInfo: TopicBaseCommentInfo) {
        CircleTopicCommentDetailActivity.callShowCommentOptionMenu(activity, commentInfo)
    }

}
