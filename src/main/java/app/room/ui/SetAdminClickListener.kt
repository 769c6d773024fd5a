package app.room.ui

import android.view.View
import app.channel.AudioPlayerApi.MemberRole
import app.channel.AudioPlayerApi.RoomMemberInfo
import app.crash.channelModel
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class SetAdminClickListener(
    private val activity: RoomActivity,
    private val member: RoomMemberInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Toggles the role: an Admin is demoted and any other role is promoted. Failures toast,
        // and the dialog closes without waiting.
        if (member.role == MemberRole.Admin) {
            activity.channelModel.setAdmin(member, false, ToastOnFailCallbackA)
        } else {
            activity.channelModel.setAdmin(member, true, ToastOnFailCallbackC)
        }
        activity.roomDialog?.dismiss()
    }
}
