/*
 * Forwards a click to the lock dialog's confirm, ignoring which view was clicked.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetLockDialog

/**
 * 密码设置点击的lambda包装器
 */
class RoomSetLockClickListener(
    private val dialog: RoomSetLockDialog
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        dialog.confirm()
    }
}
