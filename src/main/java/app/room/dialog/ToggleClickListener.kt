/*
 * Sets the room flag to the opposite of block, counting null as false: true gives setFlag(false),
 * and false or null give setFlag(true). Then it dismisses.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

class ToggleClickListener(@JvmField val roomOtherOperateDialog: RoomOtherOperateDialog, @JvmField val block: Boolean?) : View.OnClickListener {
    override fun onClick(v: View?) {
        RoomOtherOperateDialog.getRoomInterfaceOf(roomOtherOperateDialog).setFlag(block != true)
        roomOtherOperateDialog.dismiss()
    }
}
