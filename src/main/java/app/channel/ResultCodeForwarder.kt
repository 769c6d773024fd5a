package app.channel

/**
 * 用于转发结果代码的函数类。
 * 该类实现了一个将 ResultCode 和错误消息传递给回调函数的机制。
 *
 * @property callback 一个接受整数和字符串的函数，用于处理操作的结果。
 */
class ResultCodeForwarder(private val callback: (Int, String?) -> Unit) : ((ResultCode, String?) -> Unit) {
  /**
   * 当操作返回结果时调用此方法。
   *
   * @param p1 操作的结果码，可能指示操作成功或失败。
   * @param p2 结果消息，提供有关操作结果的详细信息。
   */
  override fun invoke(p1: ResultCode, p2: String?) {
    // Passes the numeric code instead of a boolean, so the callback decides what it means.
    callback.invoke(p1.code, p2)
  }
}
