/*
 * Fills the chat settings header from user detail: the avatar and nickname are set on every
 * update, and the current room's name, cover and tap-to-join row only when the user is in a room.
 */
package app.chat.setting

import android.view.View
import androidx.lifecycle.Observer
import app.user.detail.model.UserDetailEntity
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatSettingActivity
import com.weltaza.voice.R
import com.bumptech.glide.Glide

/**
 * Shows the chat partner's avatar, name and current room.
 * */
internal class UserInfoObserver(val activity: PrivateChatSettingActivity)
    : Observer<UserDetailEntity> {

    override fun onChanged(detail: UserDetailEntity) {
        val binding = activity.binding
        // Both images load at 200 by 200 pixels with the login logo as placeholder.
        Glide.with(activity)
            .load(detail.userInfo?.avatarUrl)
            .placeholder(R.drawable.ic_login_logo)
            .override(200, 200)
            .into(binding.avatarImage)
        binding.run {
            pageText.text = detail.userInfo?.nickName
            // An empty channel id skips this block, so the room row keeps its earlier visibility;
            // nothing here hides it.
            if (detail.currentChannel.channelId.isNotEmpty()) {
                fourthText.text = detail.currentChannel.channelName
                Glide.with(activity)
                    .load(detail.currentChannel.channelCover)
                    .placeholder(R.drawable.ic_login_logo)
                    .override(200, 200)
                    .into(coverImage)
                // The listener receives this observer rather than the activity and reads the
                // activity from it when tapped.
                layoutSecond.setOnClickListener(RoomClickListener(this@UserInfoObserver, detail))
                layoutSecond.visibility = View.VISIBLE
            }
        }
    }
}
