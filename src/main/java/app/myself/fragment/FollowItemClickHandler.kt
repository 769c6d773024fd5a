package app.myself.fragment

import app.room.join.RoomJoinDispatcher
import com.welvavan.http.model.myself.FollowInfo
import com.welvavan.potato.fragment.myself.FollowFragment

class FollowItemClickHandler(private val fragment: FollowFragment) : (FollowInfo, Int) -> Unit {

    fun onItemClick(item: FollowInfo, position: Int) {
        val currentLocation = item.currentLocation
        // A followed user with a current location is joined in that room with followUserId.
        // Otherwise the row goes to handleFollowAction.
        if (currentLocation != null) {
            val activity = fragment.requireActivity()
            RoomJoinDispatcher.enterRoom(activity, currentLocation.channelId, false, followUserId = item.followingUserId)
        } else {
            fragment.handleFollowAction(item, position)
        }
    }

    override fun invoke(item: FollowInfo, position: Int): Unit = onItemClick(item, position)
}
