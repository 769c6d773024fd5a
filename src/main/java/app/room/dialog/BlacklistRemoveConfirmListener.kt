/*
 * Confirm handler for a confirm/cancel dialog. Confirming dismisses it, shows loading on the
 * blacklist dialog and passes the user, converted to a member, to updateBlacklist with the flag
 * true. The reply goes to BlacklistRemoveCallback, which reads this listener's public fields.
 */
package app.room.dialog

import app.blacklist.toMember
import app.crash.getChannelModel
import app.dialog.listener.ConfirmCallback
import com.welvavan.potato.data.room.RoomUserInfo
import com.welvavan.potato.view.dialog.ConfirmCancelDialog
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomBlacklistDialog

class BlacklistRemoveConfirmListener(
    val dialog: ConfirmCancelDialog,
    val blacklistDialog: RoomBlacklistDialog,
    val info: RoomUserInfo
) : ConfirmCallback {

    override fun onConfirm() {
        dialog.dismiss()
        blacklistDialog.showLoading()
        // The channel model is reached through the confirm dialog, not the blacklist dialog.
        dialog.getChannelModel().updateBlacklist(
            info.toMember(),
            true,
            BlacklistRemoveCallback(
                this
            )
        )
    }

    override fun onCancel() {
        dialog.dismiss()
    }

}
