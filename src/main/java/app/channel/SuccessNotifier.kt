package app.channel

/**
 * 成功通知器
 */
class SuccessNotifier(
    private val callback: (success: Boolean, message: String) -> Unit
) : (Any?) -> Unit {
    /**
     * The result value is ignored; success is always reported with an empty message.
     */
    override fun invoke(result: Any?) {
        callback(true, "")
    }
}
