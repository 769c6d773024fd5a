/*
 * Passes each error code and message unchanged to the wrapped callback and adds nothing else.
 */
package app.channel

/**
 * 代码消息转发器类
 * 负责将错误代码和消息转发到新的回调
 */
class CodeMessageRelay(private val callback: (ErrorCode, String) -> Unit) : (ErrorCode, String) -> Unit {

    override fun invoke(code: ErrorCode, message: String) {
        // 将错误代码和消息转发到回调
        callback(code, message)
    }
}
