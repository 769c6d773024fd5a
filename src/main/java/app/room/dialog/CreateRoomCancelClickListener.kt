/*
 * Cancel button: dismisses the create-room dialog first, then reports a failed creation with an
 * empty message through the dialog's room interface.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewCreateRoomDialog

/**
 * 关闭对话框并通知创建房间失败。
 */
class CreateRoomCancelClickListener(
    private val dialog: NewCreateRoomDialog
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        dialog.dismiss()
        dialog.getRoomInterfaceOf().onCreateResult(success = false, message = "")
    }
}
