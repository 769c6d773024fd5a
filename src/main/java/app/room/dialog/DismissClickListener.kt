/*
 * Clicking the attached view only dismisses the room other-operate dialog, with no other side
 * effect.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

class DismissClickListener(@JvmField val dialog: RoomOtherOperateDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
