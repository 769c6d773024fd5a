/*
 * Confirms locking the room: a password under four characters only shows a toast and keeps the
 * dialog open, else it locks with LockResultToast and dismisses.
 */
package app.room.dialog

import app.crash.getChannelModel
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomSetLockDialog
import app.util3.ToastUtils

/**
 * 密码房间的上锁确认回调
 */
class RoomLockConfirm(
    private val dialog: RoomSetLockDialog
) : () -> Unit {

    override fun invoke() {
        if (dialog.passwordInput().text.length < 4) {
            ToastUtils.showShort("请完善密码")
        } else {
            dialog.getChannelModel().lockRoom(dialog.passwordInput().text.toString(), LockResultToast)
            dialog.dismiss()
        }
    }
}
