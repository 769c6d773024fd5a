/*
 * Opens a private chat with the chosen room user, but only while the current channel ID is
 * non-empty. Any open user info dialog is dismissed first. The chat fragment then gets the user's
 * ID, nickname and avatar, with empty strings for a missing nickname or avatar.
 */
package app.room.ui

import android.text.TextUtils
import android.view.View
import app.channel.UserModels
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class PrivateChatClick(
    private val activity: RoomActivity,
    private val userItem: UserModels.RoomUserItem
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!TextUtils.isEmpty(activity.getCurrentChannel().channelId)) {
            val dialog = activity.getUserInfoDialog()
            dialog?.dismiss()
            FixPrivateChatFragment.newInstance(
                userItem.user.userId,
                userItem.user.nickName ?: "",
                userItem.user.avatarUrl ?: "",
                true
            ).show(activity.supportFragmentManager, "")
        }
    }
}
