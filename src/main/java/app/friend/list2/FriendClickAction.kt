/*
 * Enters the room that a clicked friend is currently in, using the fragment's activity, the
 * friend's current channel id and the friend's followingUserId.
 */
package app.friend.list2

import app.room.join.RoomJoinDispatcher
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FriendItemFragment

/** 点击好友后进入其当前所在的房间。 */
class FriendClickAction(private val fragment: FriendItemFragment) : (FriendItemFragment.Friend) -> Unit {
    override fun invoke(friend: FriendItemFragment.Friend) {
        joinFriendRoom(friend)
    }

    fun joinFriendRoom(friend: FriendItemFragment.Friend) {
        val activity = fragment.requireActivity()
        // The friend must have a current location, or the !! throws.
        RoomJoinDispatcher.enterRoom(activity, friend.currentLocation!!.channelId, false, friend.followingUserId)
    }
}
