/*
 * Dismisses the lock dialog on click, without calling handleLock or reading the password.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetLockDialog

class LockDialogDismissListener(private val dialog: RoomSetLockDialog) : View.OnClickListener {
    override fun onClick(itView: View) {
        dialog.dismiss()
    }
}
