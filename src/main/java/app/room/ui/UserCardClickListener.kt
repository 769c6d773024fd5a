/*
 * Click handler on the user card that opens the user detail screen for userInfo's id and then
 * dismisses the activity's dialog.
 */
package app.room.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.channel.UserModels
import app.util.NavigationUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class UserCardClickListener(
    private val userInfo: UserModels.UserInfo, private val roomActivity: RoomActivity,
    private val genderIcon: ImageView, private val avatarView: SimpleDraweeView,
    private val nameView: TextView, private val userData: UserModels.RoomUserItem,
    private val vipIcon: ImageView,
    private val badgeIcon: ImageView, private val idView: TextView,
    private val levelView: TextView,
    private val signView: TextView, private val followView: TextView
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        NavigationUtil.openUserDetail(roomActivity, userInfo.userId)
        // dialog is nullable, so the dismissal is skipped when no dialog is set.
        roomActivity.dialog?.dismiss()
    }
}
