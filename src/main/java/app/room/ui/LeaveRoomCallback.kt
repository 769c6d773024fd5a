/*
 * Handles the leave request's result. It always dismisses the progress indicator and calls
 * qequestLeaveRoom on the room state only on success.
 */
package app.room.ui

class LeaveRoomCallback(private val owner: LeaveConfirmListener) : ((Boolean, String) -> Unit) {
  override fun invoke(success: Boolean, msg: String) {
    owner.parent.activity.dismissProgress()
    if (success) {
      owner.parent.activity.roomState.qequestLeaveRoom()
    }
  }
}
