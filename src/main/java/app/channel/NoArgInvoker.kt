package app.channel

/**
 * 无参数函数包装类
 * 用于将无参数函数包装为 (Any?) -> Unit 类型
 */
class NoArgInvoker(
    private val action: () -> Unit
) : Function1<Any?, Unit> {
    /**
     * The argument is ignored, so the action runs whatever value arrives.
     */
    override fun invoke(value: Any?) {
        // 调用无参数函数
        action()
    }
}
