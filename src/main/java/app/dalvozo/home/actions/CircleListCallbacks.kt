/*
 * Routes clicks from the circle topic list to navigation, room entry, a reply dialog and the
 * fragment's comment and applaud requests. Each handler gets its Context or Activity from the
 * fragment at click time, so the fragment must still be attached when a click arrives.
 */
package app.dalvozo.home.actions

import app.circle.topic.click.CircleTopicAdapter
import app.room.join.RoomJoinDispatcher
import app.util.NavigationUtil
import app.util2.DialogUtils
import app.util3.EmptyUtils
import app.util3.ToastUtils
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import com.welvavan.potato.fragment.dalvozo.home.CircleListFragment
import com.welvavan.potato.view.dialog.CommonCommentDialog

class CircleListCallbacks(
    private val fragment: CircleListFragment
) : CircleTopicAdapter.TopicListener {

    override fun onUserClick(userInfo: SimpleUserInfo) {
        NavigationUtil.openUserDetail(fragment.requireContext(), userInfo.userId)
    }

    override fun onTopicCommentClick(topicId: Long) {
        CircleTopicDetailActivity.start(fragment.requireContext(), topicId)
    }

    override fun onRoomClick(channelInfo: SimpleRoomInfo, info: SimpleUserInfo?) {
        RoomJoinDispatcher.enterRoom(
            fragment.requireActivity(),
            channelInfo.channelId,
            false,
            info?.userId ?: ""
        )
    }

    override fun onCircleTagClick(circleInfo: CircleInfo) {
        CircleTopicListActivity.launch(fragment.requireContext(), circleInfo.tagId)
    }

    /**
     * Builds a new reply dialog on each click, and sets the send listener before the dialog is
     * shown.
     */
    override fun onTopicContentClick(commentId: Long, nickname: String) {
        val commentDialog = CommonCommentDialog(fragment.requireContext())
        commentDialog.setHintContent("回复 $nickname ")
        commentDialog.setSendCommentListener { content: String ->
            val error = CommonCommentDialog.validateContent(content)
            // A non-empty validation message is shown as a toast and the dialog stays open, so the
            // text can be edited.
            if (EmptyUtils.isCharSequenceNotEmpty(error)) {
                ToastUtils.showShort(error!!)
            } else {
                // Only content that passes validation reaches the request, and only then is the
                // dialog dismissed.
                fragment.requestTopicComment(commentId, content)
                DialogUtils.dismissSafely(fragment.requireContext(), commentDialog)
            }
        }

        DialogUtils.showSafely(fragment.requireContext(), commentDialog)
    }

    override fun onTopicApplaudClick(topicId: Long, applaud: Boolean) {
        fragment.requestCircleTopicApplaud(topicId, applaud)
    }
}
