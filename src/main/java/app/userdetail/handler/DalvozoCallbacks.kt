/*
 * Routes clicks from the circle-topic adapter for a DalvozoFragment: room clicks join the room,
 * post and topic-tag clicks open the detail or list activity, and applaud toggles go to the
 * fragment's applaud.
 */
package app.userdetail.handler

import app.circle.topic.action.DynamicCircleTopicAdapter
import app.room.join.RoomJoinDispatcher
import com.welvavan.http.model.SimpleRoomInfo
import com.welvavan.http.model.SimpleUserInfo
import com.welvavan.http.model.dalvozo.CircleInfo
import com.welvavan.potato.activity.dalvozo.CircleTopicDetailActivity
import com.welvavan.potato.activity.dalvozo.CircleTopicListActivity
import com.welvavan.potato.fragment.userdetail.DalvozoFragment

class DalvozoCallbacks(private val fragment: DalvozoFragment) :
    DynamicCircleTopicAdapter.AdapterListener {
    /**
     * User clicks do nothing.
     */
    override fun onUserClick(userInfo: SimpleUserInfo) {

    }

    /**
     * A null user info passes an empty string as the user id, and the false flag is passed to
     * enterRoom as it is.
     */
    override fun onRoomClick(channelInfo: SimpleRoomInfo, info: SimpleUserInfo?) {
        RoomJoinDispatcher.enterRoom(
            fragment.requireActivity(),
            channelInfo.channelId,
            false,
            info?.userId ?: ""
        )
    }

    override fun onPostClick(id: Long) {
        CircleTopicDetailActivity.start(fragment.requireContext(), id)
    }

    override fun onTopicTagClick(circleInfo: CircleInfo) {
        CircleTopicListActivity.start(fragment.requireContext(), circleInfo.tagId)
    }

    override fun onTopicApplaud(id: Long, applauded: Boolean) {
        fragment.applaud(id, applauded)
    }

    /**
     * Comment clicks do nothing.
     */
    override fun onCommentClick(id: Long, nickname: String) {

    }
}
