/*
 * Reports every error as a failure: the callback gets false and the message, and the code is
 * dropped.
 */
package app.channel

/**
 * 错误消息报告器
 * 用于Lambda表达式的错误类型转换
 */
class FailureMessageReporter(
    private val callback: (Boolean, String) -> Unit
) : (ErrorCode, String) -> Unit {
    override fun invoke(errorCode: ErrorCode, errorMsg: String) {
        // 将错误码转换为Boolean和字符串的回调
        callback(false, errorMsg)
    }
}
