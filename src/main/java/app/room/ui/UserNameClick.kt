/*
 * On each tap, passes the host user's ID, nickname and avatar to onUserClick, with 0 as the last
 * argument.
 */
package app.room.ui

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class UserNameClick(private val activity: RoomActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onUserClick(
            activity.getHostUser().userId,
            activity.getHostUser().nickName,
            activity.getHostUser().avatarUrl,
            0
        )
    }
}
