/*
 * Callback for the leave-room dialog. Cancel only closes the dialog; confirm closes it, clears
 * room state, then asks to leave with a LeaveRoomCallback tied back to this listener.
 */
package app.room.ui

import app.dialog.listener.ConfirmCallback
import com.welvavan.potato.view.dialog.DarkConfirmCancelDialog

class LeaveConfirmListener(val parent: ConfirmLeaveClickListener, private val dialog: DarkConfirmCancelDialog) : ConfirmCallback {
  override fun onConfirm() {
    dialog.dismiss()
    // Room state is cleared before the leave request is sent, not after its result arrives.
    parent.activity.clearRoomState()
    parent.activity.requestLeave(LeaveRoomCallback(this))
  }

  override fun onCancel() {
    dialog.dismiss()
  }
}
