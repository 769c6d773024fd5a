/*
 * A singleton callback that ignores the success flag and message, used where a listener is
 * required but its outcome is not.
 */
package app.channel

/**
 * 安静结果监听器
 * 用于不需要处理回调结果的场景
 */
object QuietResultListener : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        // 忽略回调结果
        ignoreResult(success, message)
    }

    private fun ignoreResult(success: Boolean, message: String) {
        // 忽略传入的参数
    }
}
