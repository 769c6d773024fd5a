/*
 * A submit tap runs the lock dialog's handleLock, the same call that the cancel listener makes.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetLockDialog

class LockSubmitClickListener(private val dialog: RoomSetLockDialog) : View.OnClickListener {
    override fun onClick(itView: View) {
        RoomSetLockDialog.handleLock(dialog)
    }
}
