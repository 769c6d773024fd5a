/*
 * Sends the typed play way text to the channel model, with SetPlayWayResultToast reporting the
 * result, then dismisses the dialog; empty text is sent as is.
 */
package app.room.dialog

import app.crash.getChannelModel
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetPlayWayDialog

/**
 * 玩法设置的确认点击lambda包装器
 */
class SetPlayWayConfirmClick(
    private val dialog: RoomSetPlayWayDialog
) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        dialog.getChannelModel()
            .setPlayWay(dialog.getWayInput().text.toString(), SetPlayWayResultToast)
        dialog.dismiss()
    }
}
