package app.channel

/**
 * 成功通知器
 * 用于通知操作成功结果
 */
class SuccessNotifier(
    private val callback: (Boolean, String) -> Unit
) : () -> Unit {
    /**
     * Always reports success with an empty message, never failure.
     */
    override fun invoke() {
        // 调用回调通知成功结果
        callback(true, "")
    }
}
