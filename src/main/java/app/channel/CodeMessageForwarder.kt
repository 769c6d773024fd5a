/*
 * Wraps a code-and-message callback in a class and passes both arguments through unchanged.
 */
package app.channel

/**
 * 错误码和消息转发类
 */
class CodeMessageForwarder(
    private val callback: (ErrorCode, String) -> Unit
) : (ErrorCode, String) -> Unit {
    override fun invoke(code: ErrorCode, message: String) {
        // 转发错误码和消息到回调
        callback(code, message)
    }
}
