/*
 * Opens the room operations dialog set to its OtherMenu type. The dialog is tagged with its simple
 * class name in the activity's fragment manager.
 */
package app.room.ui

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog
import com.weltaza.voice.Activity.RoomActivity.RoomActivity

class OtherMenuClick(private val activity: RoomActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        RoomOtherOperateDialog().apply {
            type = RoomOtherOperateDialog.Type.OtherMenu
        }.show(activity.supportFragmentManager, RoomOtherOperateDialog::class.java.simpleName)
    }
}
