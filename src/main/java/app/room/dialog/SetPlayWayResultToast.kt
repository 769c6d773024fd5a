/*
 * Toasts a fixed success text when the play way was set, else the returned message.
 */
package app.room.dialog

import app.util3.ToastUtils

/**
 * 玩法设置结果回调
 */
object SetPlayWayResultToast : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, msg: String) {
        if (success) ToastUtils.showShort("设置成功") else ToastUtils.showShort(msg)
    }
}
