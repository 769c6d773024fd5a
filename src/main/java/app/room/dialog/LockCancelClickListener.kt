/*
 * A cancel tap runs the lock dialog's handleLock, the same call that the submit listener makes.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetLockDialog

class LockCancelClickListener(private val dialog: RoomSetLockDialog) : View.OnClickListener {
    override fun onClick(itView: View) {
        RoomSetLockDialog.handleLock(dialog)
    }
}
