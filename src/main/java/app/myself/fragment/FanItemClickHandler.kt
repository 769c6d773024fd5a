package app.myself.fragment

import app.room.join.RoomJoinDispatcher
import com.welvavan.http.model.myself.FanInfo
import com.welvavan.potato.fragment.myself.FanFragment

class FanItemClickHandler(private val fragment: FanFragment) : (FanInfo, Int) -> Unit {

    fun onItemClick(item: FanInfo, position: Int) {
        val currentLocation = item.currentLocation
        // A fan with a current location is taken into that room with followUserId. Otherwise the
        // tap goes to handleFollowAction.
        if (currentLocation != null) {
            val activity = fragment.requireActivity()
            RoomJoinDispatcher.enterRoom(activity, currentLocation.channelId, false, followUserId = item.followedUserId)
        } else {
            fragment.handleFollowAction(item, position)
        }
    }

    override fun invoke(item: FanInfo, position: Int): Unit = onItemClick(item, position)
}
