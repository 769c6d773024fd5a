/*
 * Kicks the occupant of the dialog's seatIndex through the room interface, then dismisses; a null
 * seatIndex makes the !! throw.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

class SeatKickClickListener(@JvmField val dialog: RoomOtherOperateDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        RoomOtherOperateDialog.getRoomInterfaceOf(dialog).kickSeat(dialog.seatIndex!!)
        dialog.dismiss()
    }
}
