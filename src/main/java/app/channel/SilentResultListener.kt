/*
 * A singleton callback that discards its success flag and message. SeatKickHandler uses it for the
 * result of the kick request.
 */
package app.channel

/**
 * 静默结果监听器
 * 用于不需要处理回调结果的场景
 */
object SilentResultListener : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        // 忽略回调结果
        ignoreResult(success, message)
    }

    private fun ignoreResult(success: Boolean, message: String) {
        // 忽略传入的参数
    }
}
