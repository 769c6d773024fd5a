/*
 * Click listener that dismisses the given operate dialog, whichever view was clicked.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

class OperateDialogDismissListener(
    private val dialog: RoomOtherOperateDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
