/*
 * Toasts after locking the room: a fixed success text, else the returned message.
 */
package app.room.dialog

import app.util3.ToastUtils

/**
 * 上锁结果回调（for RoomSetLockDialog）
 */
object LockResultToast : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        if (success) ToastUtils.showShort("房间已上锁") else ToastUtils.showShort(msg)
    }
}
