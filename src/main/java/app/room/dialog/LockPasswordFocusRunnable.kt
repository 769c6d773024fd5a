/*
 * Focuses the lock dialog's password field and then shows the soft keyboard for it, using the
 * dialog's context.
 */
package app.room.dialog

import app.util2.KeyboardUtils
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetLockDialog

class LockPasswordFocusRunnable(private val dialog: RoomSetLockDialog) : Runnable {

    override fun run() {
        RoomSetLockDialog.getPasswordField(dialog).requestFocus()
        KeyboardUtils.showKeyboard(RoomSetLockDialog.getPasswordField(dialog), dialog.requireContext())
    }
}
