/*
 * Joins the room the viewed user is currently in, passing the channel id, its visibility flag and
 * the user's id, or an empty string when userInfo is null.
 */
package app.chat.setting

import android.view.View
import app.room.join.RoomJoinDispatcher
import app.user.detail.model.UserDetailEntity

internal class RoomClickListener(
    private val observer: UserInfoObserver,
    private val item: UserDetailEntity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = observer.activity
        RoomJoinDispatcher.enterRoom(
            activity, item.currentChannel.channelId, item.currentChannel.isVisible, item.userInfo?.userId ?: "")
    }
}
