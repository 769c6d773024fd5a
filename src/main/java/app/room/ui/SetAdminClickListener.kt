/*
 * Toggles manager status for a room member and closes the room dialog right after sending the
 * request, without waiting for the result.
 */
package app.room.ui

import android.view.View
import app.channel.RoomSession.MemberRole
import app.channel.RoomSession.RoomMemberInfo
import app.crash.getChannelModel
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class SetAdminClickListener(
    private val activity: RoomActivity,
    private val member: RoomMemberInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Admins are sent false to drop the role and every other role is sent true; both callbacks
        // only show a toast on failure.
        if (member.role == MemberRole.Admin) {
            activity.getChannelModel().setManager(member, false, ToastOnFailCallbackA)
        } else {
            activity.getChannelModel().setManager(member, true, ToastOnFailCallbackC)
        }
        activity.roomDialog?.dismiss()
    }
}
