/*
 * Routes clicks from the topic detail list adapter to navigation, dialogs or requests on the
 * owning activity. The activity is public so ReplySubmitAction can send the reply through it.
 */
package app.circle.callback

import app.circle.topic.click.TopicDetailAdapter
import app.room.join.RoomJoinDispatcher
import app.util.NavigationUtil
import app.util2.DialogUtils
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.http.model.dalvozo.topic.TopicBaseCommentInfo
import com.welvavan.http.model.dalvozo.topic.TopicCommentInfo
import com.welvavan.potato.activity.dalvozo.CircleTopicCommentDetailActivity
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import com.welvavan.potato.view.dialog.CommonCommentDialog

/**
 * 帖子详情条目回调
 *
 * @param activity CircleTopicDetailActivity
 *
 * @see CircleTopicDetailActivity
 */
class TopicDetailItemListener(
    val activity: CircleTopicDetailActivity
) : TopicDetailAdapter.TopicDetailAdapterListener {

    override fun onUserAvatarClicked(userInfo: SimpleUserInfo) {
        NavigationUtil.openUserDetail(activity, userInfo.userId)
    }

    override fun onReplyClicked(parentId: Long, userName: String) {
        val commentDialog = CommonCommentDialog(activity)
        commentDialog.setHintContent("回复 $userName ")
        // The reply action receives the parent id so the reply is attached under that comment.
        commentDialog.setSendCommentListener(ReplySubmitAction(this, parentId, commentDialog))
        DialogUtils.showSafely(activity, commentDialog)
    }

    override fun onCommentDeleteClicked(commentInfo: TopicBaseCommentInfo) {
        // A delete click only opens an option menu; no delete request is made here.
        activity.showCommentOptionMenu(commentInfo)
    }

    override fun onRoomClicked(channelInfo: SimpleRoomInfo, userInfo: SimpleUserInfo?) {
        val channelId = channelInfo.channelId
        // A missing user gives an empty owner id, and the user always enters the room as a
        // non-owner.
        val ownerId = userInfo?.userId ?: ""
        RoomJoinDispatcher.enterRoom(
            activity = activity,
            channelId = channelId,
            isRoomOwner = false,
            ownerId = ownerId
        )
    }

    override fun onCommentApplaudClicked(commentId: Long, topicId: Long) {
        // The comment is looked up by id in the adapter, and if it is not there, nothing is
        // requested.
        activity.adapter.commentById(commentId)?.let { activity.requestCircleTopicCommentApplaud(it) }
    }

    override fun onTopicTagClicked(circleInfo: CircleInfo) {
        CircleTopicListActivity.start(activity, circleInfo.tagId)
    }

    override fun onCommentClicked(topicCommentInfo: TopicCommentInfo) {
        // The loaded topic is needed for the publisher's user id, so the click is ignored until it
        // is available.
        val topicDetailInfo = activity.viewModel.circleTopicInfo.value ?: return
        CircleTopicCommentDetailActivity.launch(
            activity, activity.circleTopicId, topicCommentInfo.commentId,
            topicDetailInfo.publisherInfo.userId
        )
    }

}
