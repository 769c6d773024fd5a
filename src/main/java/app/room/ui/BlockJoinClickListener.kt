/*
 * Handles the join-block action on a room member: members not yet InBlackList get a confirmation
 * dialog first, while blacklisted members go straight to blockMember.
 */
package app.room.ui

import android.view.View
import app.channel.RoomSession.MemberRole
import app.channel.RoomSession.RoomMemberInfo
import com.welvavan.potato.view.dialog.ConfirmCancelDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity
import com.weltaza.voice.R

class BlockJoinClickListener(
    val activity: RoomActivity,
    val member: RoomMemberInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (member.role != MemberRole.InBlackList) {
            val dialog = ConfirmCancelDialog.newInstance(activity.resources.getString(R.string.room_join_block_tip))
            // The confirm listener reads activity and member from this object, so both stay
            // public; the room dialog below closes as soon as the confirmation opens.
            dialog.setListener(JoinBlockConfirmListener(dialog, this))
            dialog.show(activity.supportFragmentManager, null)
        } else {
            activity.blockMember(member)
        }
        activity.roomDialog?.dismiss()
    }
}
