/*
 * A singleton result callback that discards the success flag and message, for calls that need a
 * listener but no result.
 */
package app.channel

/**
 * 忽略结果的监听器
 * 用于不需要处理回调结果的场景
 */
object IgnoreResultListener : (Boolean, String) -> Unit {
    override fun invoke(success: Boolean, message: String) {
        // 忽略回调结果
        ignoreResult(success, message)
    }

    private fun ignoreResult(success: Boolean, message: String) {
        // 忽略传入的参数
    }
}
