/*
 * Closes the play way dialog on click without sending anything to the channel model.
 */
package app.room.dialog

import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetPlayWayDialog

/**
 * 玩法设置的取消点击lambda包装器
 */
class SetPlayWayCancelClick(
    private val dialog: RoomSetPlayWayDialog
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        dialog.dismiss()
    }
}
