package app.channel

/**
 * MessageErrorReporter用于报告消息操作的错误信息
 * 该类实现了一个错误报告机制，当消息操作失败时，通过回调函数报告错误
 *
 * @param callback 一个接受布尔值和错误信息的回调函数，用于处理错误报告
 */
class MessageErrorReporter(private val callback: (Boolean, String?) -> Unit) : ((String) -> Unit) {
  /**
   * 当消息操作失败时调用此方法
   *
   * @param it 错误信息的描述字符串
   */
  override fun invoke(it: String) {
    // Always reports failure and passes the message through as given.
    callback.invoke(false, it)
  }
}
