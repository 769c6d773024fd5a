/*
 * Pushes each change to the password field's text into the dialog; null text is stored as an empty
 * string.
 */
package app.room.dialog

import app.util2.SimpleTextWatcher
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetLockDialog

class LockPasswordTextWatcher(private val dialog: RoomSetLockDialog) : SimpleTextWatcher() {

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        RoomSetLockDialog.updatePassword(dialog, text?.toString() ?: "")
    }
}
