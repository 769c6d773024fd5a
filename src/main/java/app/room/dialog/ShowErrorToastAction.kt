/*
 * Shows the error message as a short toast; the result code is ignored.
 */
package app.room.dialog

import app.channel.ResultCode
import app.util3.ToastUtils

/**
 * 操作错误回调的lambda包装器
 */
object ShowErrorToastAction : (ResultCode, String) -> Unit {
    override fun invoke(code: ResultCode, msg: String) {
        ToastUtils.showShort(msg)
    }
}
