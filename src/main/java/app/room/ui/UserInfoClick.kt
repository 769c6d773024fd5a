/*
 * Dismisses the user info dialog held by the activity, if there is one, then asks the activity to
 * open info for this room user.
 */
package app.room.ui

import android.view.View
import app.channel.UserModels
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class UserInfoClick(
    private val activity: RoomActivity,
    private val userItem: UserModels.RoomUserItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val dialog = activity.getUserInfoDialog()
        dialog?.dismiss()
        activity.openUserInfo(userItem.user)
    }
}
