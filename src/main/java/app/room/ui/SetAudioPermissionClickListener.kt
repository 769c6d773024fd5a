/*
 * Sends the member's current canSendAudio value to setAudioPermission with a callback that
 * discards the outcome, then closes the room dialog.
 */
package app.room.ui

import android.view.View
import app.channel.RoomSession.RoomMemberInfo
import app.crash.getChannelModel
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class SetAudioPermissionClickListener(
    private val activity: RoomActivity,
    private val member: RoomMemberInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.getChannelModel().setAudioPermission(member, member.canSendAudio, NoOpResultCallbackA)
        activity.roomDialog?.dismiss()
    }
}
