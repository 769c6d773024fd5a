/*
 * Finishes a room-info submit by hiding the loading state first. It then closes the dialog on
 * success, or shows the returned message as a short toast.
 */
package app.room.dialog

import app.util3.ToastUtils
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewRoomSetInfoDialog

class SetInfoSubmitCallback(
    private val dialog: NewRoomSetInfoDialog
) : (Boolean, String) -> Unit {
    override fun invoke(
        success: Boolean,
        message: String
    ) {
        NewRoomSetInfoDialog.hideLoading(dialog)
        if (success) {
            dialog.dismiss()
        } else {
            ToastUtils.showShort(message)
        }
    }
}
