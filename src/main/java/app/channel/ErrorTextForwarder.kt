/*
 * Drops the error code and forwards only the message text to a single-argument callback.
 */
package app.channel

/**
 * 错误消息转发器
 * 用于将ErrorCode类型转换为String类型的消息
 */
class ErrorTextForwarder(
    private val callback: (String) -> Unit
) : (ErrorCode, String) -> Unit {
    override fun invoke(errorCode: ErrorCode, errorMsg: String) {
        // 直接转发错误消息字符串
        callback(errorMsg)
    }
}
