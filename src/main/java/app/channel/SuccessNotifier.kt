/*
 * Both invoke overloads call callback(true, "") with an empty message, so one instance fits either
 * callback shape.
 */
package app.channel

/**
 * 成功通知器
 * 用于通知操作成功结果
 */
class SuccessNotifier(
    private val callback: (success: Boolean, message: String) -> Unit
) : (Any?) -> Unit, () -> Unit {
    override fun invoke(result: Any?) {
        callback(true, "")
    }

    override fun invoke() {
        // 调用回调通知成功结果
        callback(true, "")
    }
}
