package app.channel

/**
 * 错误消息转发器类
 */
class FailureMessageForwarder(
    private val callback: (Boolean, String) -> Unit
) : (ErrorCode, String) -> Unit {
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
