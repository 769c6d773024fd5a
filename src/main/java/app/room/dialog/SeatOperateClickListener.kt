/*
 * Passes block and seatIndex to the room interface's operateSeat, then dismisses; both must be
 * non-null, since either !! throws before the dismiss.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

class SeatOperateClickListener(@JvmField val roomOtherOperateDialog: RoomOtherOperateDialog, @JvmField val block: Boolean?) : View.OnClickListener {
    override fun onClick(v: View?) {
        RoomOtherOperateDialog.getRoomInterfaceOf(roomOtherOperateDialog).operateSeat(
                block!!,
                roomOtherOperateDialog.seatIndex!!
        )
        roomOtherOperateDialog.dismiss()
    }
}
