/*
 * Sends any click on its view to RoomSetLockDialog.confirm; the clicked view itself is not used.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetLockDialog

/**
 * 密码输入对话框的确认点击lambda包装器
 */
class RoomSetLockDialogClickListener(
    private val dialog: RoomSetLockDialog
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        dialog.confirm()
    }
}
