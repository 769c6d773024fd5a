/*
 * Moves the user to the room of the tapped list item, unless that room is already the current
 * channel.
 */
package app.room.ui

import android.view.View
import app.channel.UserModels.RoomUserItem
import app.room.join.RoomJoinDispatcher
import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class EnterRoomClickListener(
    private val activity: RoomActivity,
    private val item: RoomUserItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (item.channelId == activity.getCurrentChannel().channelId) {
            ToastUtils.showShort("你已在此房间")
            activity.roomDialog?.dismiss()
        } else {
            // channelId must be non-null here because !! throws otherwise; the lock flag and user
            // id go to the dispatcher along with it.
            RoomJoinDispatcher.enterRoom(activity, item.channelId!!, item.isLocked, item.user.userId)
        }
    }
}
