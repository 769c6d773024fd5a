/*
 * Wraps a failure lambda as a (ResultCode, String) function object and passes each call on
 * unchanged through reportError.
 */
package app.systemmessage.viewmodel

import app.channel.ResultCode

class ErrorCallbackAdapter(
    private val onFailure: (ResultCode, String) -> Unit
) : (ResultCode, String) -> Unit {
    
    // @param code 错误码
    // @param msg 错误描述
    override fun invoke(code: ResultCode, msg: String) {
        reportError(code, msg)
    }

    // 错误上报（委托给外部回调）
    fun reportError(code: ResultCode, msg: String) {
        onFailure(code, msg)
    }
}
