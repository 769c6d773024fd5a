package app.channel

/**
 * ErrorMessageReporter类用于报告操作失败的错误信息
 * 该类实现了一个接受ResultCode和错误信息的函数，并通过回调函数报告错误
 *
 * @param callback 一个接受布尔值和错误信息的回调函数，用于通知外部操作失败
 */
class ErrorMessageReporter(private val callback: (Boolean, String?) -> Unit) : ((ResultCode, String?) -> Unit) {
  /**
   * 当操作失败时调用此方法
   *
   * @param p1 操作结果的状态码，本函数中未使用
   * @param p2 错误信息的描述字符串
   */
  override fun invoke(p1: ResultCode, p2: String?) {
    // The result code is ignored, and failure is reported with a message that may be null.
    callback.invoke(false, p2)
  }
}
