/*
 * Sends the text typed in the other-operate dialog. When atText is non-empty and the input starts
 * with it, the prefix is cut off and the rest goes out as a mention of atUserId and atUserName:
 * atText "@x " with input "@x hi" sends "hi". Otherwise the full text goes out plain, and either
 * way the dialog closes only when sendMessage returns true.
 */
package app.room.dialog

import android.view.View
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomOtherOperateDialog

class SendMessageClickListener(@JvmField val dialog: RoomOtherOperateDialog) : View.OnClickListener {
    @Override
    override fun onClick(view: View?) {
        if (dialog.atText.length > 0 && RoomOtherOperateDialog.getRoomInput(dialog).text
                        .startsWith(dialog.atText)) {
            val prefixLength: Int = dialog.atText.length
            val content: String = RoomOtherOperateDialog.getRoomInput(dialog).text
                    .toString()
                    .substring(prefixLength)
            if (RoomOtherOperateDialog.getRoomInterfaceOf(dialog)
                            .sendMessage(content, true, dialog.atUserId, dialog.atUserName)) {
                dialog.dismiss()
            }
            // Returning here keeps a failed mention send from falling through to a second, plain
            // send.
            return
        }
        if (RoomOtherOperateDialog.getRoomInterfaceOf(dialog).sendMessage(
                        RoomOtherOperateDialog.getRoomInput(dialog).text.toString()
                )
        ) {
            dialog.dismiss()
        }
    }
}
