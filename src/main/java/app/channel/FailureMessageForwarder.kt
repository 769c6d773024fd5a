package app.channel

import io.rong.imlib.RongIMClient.ErrorCode

/**
 * 错误消息转发器类: a failure of a request (its text) or of the IM client (its error code and text)
 * reaches the callback as false and the text.
 */
internal class FailureMessageForwarder(private val callback: (Boolean, String) -> Unit) :
    (String) -> Unit, (ErrorCode, String) -> Unit {
    /**
     * Always reports failure and passes the error text through unchanged.
     */
    override fun invoke(it: String) {
        callback(false, it)
    }

    override fun invoke(code: ErrorCode, message: String) {
        // 处理失败情况
        onFailure(code, message)
    }

    /**
     * The error code is dropped; the callback only sees false and the message.
     */
    private fun onFailure(code: ErrorCode, message: String) {
        // 调用回调传递失败信息
        callback(false, message)
    }
}
