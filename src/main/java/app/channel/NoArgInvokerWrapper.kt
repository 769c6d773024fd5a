package app.channel

/**
 * 无参数函数包装类
 * 用于将无参数函数包装为 (Any?) -> Unit 类型的函数
 */
class NoArgInvokerWrapper(
    private val action: () -> Unit
) : (Any?) -> Unit {
    /**
     * Whatever value is passed is dropped; only the action runs.
     */
    override fun invoke(value: Any?) {
        // 调用无参数函数
        action()
    }
}
