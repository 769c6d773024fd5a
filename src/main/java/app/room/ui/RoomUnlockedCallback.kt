/*
 * Shows a fixed unlock toast on success and the given message on failure.
 */
package app.room.ui

import app.util3.ToastUtils

object RoomUnlockedCallback : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        if (success) {
            ToastUtils.showShort("房间已解锁")
        } else {
            ToastUtils.showShort(msg)
        }
    }
}
