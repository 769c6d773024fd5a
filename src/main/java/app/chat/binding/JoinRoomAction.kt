/*
 * Joins a followed user's voice room. It compares the target channel with the room service's
 * current channel, and shows a toast and stops only when they match while the host activity is a
 * RoomActivity. Otherwise it passes the activity, channel id and user id to RoomJoinDispatcher.
 */
package app.chat.binding

import app.channel.ServiceLocator
import app.room.join.RoomJoinDispatcher
import app.util3.ToastUtils
import com.welvavan.http.model.FollowingUserInRoom
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

/**
 * 加入语音房间。
 */
class JoinRoomAction(private val binder: MessageListBinder) : (FollowingUserInRoom) -> Unit {
    fun onJoinRequested(followingUserInRoom: FollowingUserInRoom) {
        val activity = binder.fragment.requireActivity()
        // This is null when the room service has no current channel.
        val channelId = ServiceLocator.roomService.currentChannel()?.channelId
        // Both conditions must hold, so the same channel opened from a different activity still
        // goes through enterRoom.
        if (followingUserInRoom.channelId == channelId && activity is RoomActivity) {
            ToastUtils.showShort("您已在该房间")
            return
        }
        RoomJoinDispatcher.enterRoom(
            binder.fragment.requireActivity(),
            followingUserInRoom.channelId,
            false,
            followingUserInRoom.userId
        )
    }

    override fun invoke(p1: FollowingUserInRoom) = onJoinRequested(p1)
}
