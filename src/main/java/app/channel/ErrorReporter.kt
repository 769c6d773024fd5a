package app.channel

/**
 * ErrorReporter类用于报告操作失败的信息
 * 它实现了一个接受字符串参数的函数，并通过回调函数报告错误
 *
 * @param callback 一个接受布尔值和字符串参数的回调函数，用于处理操作结果
 *                 布尔值表示操作是否成功，字符串参数包含操作失败的信息
 */
class ErrorReporter(private val callback: (Boolean, String?) -> Unit) : ((String) -> Unit) {
  /**
   * 当操作失败时调用此函数
   *
   * @param it 包含操作失败信息的字符串
   */
  override fun invoke(it: String) {
    // Always reports failure, passing the message string to the callback unchanged.
    callback.invoke(false, it)
  }
}
