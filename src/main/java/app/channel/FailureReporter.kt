package app.channel

/**
 * FailureReporter类用于报告操作失败的信息
 * 它继承自Function1接口，以处理字符串输入并通过回调函数返回结果
 *
 * @param callback 一个接受布尔值和字符串参数的函数，用于处理操作结果
 *                 布尔值表示操作是否成功，字符串参数包含操作失败的原因或成功时的信息
 */
class FailureReporter(private val callback: (Boolean, String?) -> Unit) : ((String) -> Unit) {
  /**
   * 当操作失败时调用此方法
   * 它通过回调函数报告失败的消息
   *
   * @param it 操作失败的原因
   */
  override fun invoke(it: String) {
    // Always reports failure, passing the message through unchanged as the second argument.
    callback.invoke(false, it)
  }
}
