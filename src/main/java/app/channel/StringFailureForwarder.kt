package app.channel

/**
 * String 错误回调转发器
 * 将错误消息以失败结果转发给回调
 *
 * @param callback 转发到的回调函数 (success, message)
 */
class StringFailureForwarder(private val callback: (Boolean, String?) -> Unit) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        // Always reports failure, passing the error message through unchanged.
        callback(false, errorMessage)
    }
}
