package app.channel

/**
 * ErrorMessageForwarder3用于转发操作失败的错误信息。
 * 它接收一个回调函数作为参数，当有错误发生时，该回调函数会被调用。
 *
 * @property callback 一个接受布尔值和错误信息作为参数的函数，用于处理错误情况。
 */
class ErrorMessageForwarder3(private val callback: (Boolean, String?) -> Unit) : ((ResultCode, String?) -> Unit) {
  /**
   * 当操作失败时调用此方法。
   *
   * @param p1 操作结果的状态码，本函数中未使用。
   * @param p2 操作失败的错误信息。
   */
  override fun invoke(p1: ResultCode, p2: String?) {
    // Drops the result code and always reports failure with the message, which may be null.
    callback.invoke(false, p2)
  }
}
