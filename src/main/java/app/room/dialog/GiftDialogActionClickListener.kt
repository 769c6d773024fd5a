/*
 * A click forwards to onDismiss of the gift dialog's optional listener, and nothing happens if
 * that listener is null.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomGiftDialog

/**
 * 将点击转发给礼物对话框的外部监听器。
 */
class GiftDialogActionClickListener(
    private val dialog: RoomGiftDialog
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        dialog.roomGiftDialogClickClick?.onDismiss()
    }
}
