/*
 * Confirm button whose only action is calling the dialog's submitOf, with no checks made here.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.NewCreateRoomDialog

/**
 * 提交创建房间。
 */
class CreateRoomConfirmClickListener(
    private val dialog: NewCreateRoomDialog
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        dialog.submitOf()
    }
}
