/*
 * No-argument action that calls onOwnerConfirmed only when the local member's role is Owner. For
 * any other role it does nothing.
 */
package app.room.ui

import app.common.RoomMember
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class OwnerCheckAction(private val activity: RoomActivity) : () -> Unit {
    override fun invoke() {
        if (activity.getSelfMember().role == RoomMember.Role.Owner) {
            activity.onOwnerConfirmed()
        }
    }
}
