package app.channel

/**
 * 成功通知类
 * 用于在操作成功时通过回调函数向调用者传递成功的消息
 *
 * @property callback 一个接受布尔值和字符串作为参数的函数，用于处理操作结果
 */
class SuccessNotifier3(private val callback: (Boolean, String?) -> Unit) : ((Any?) -> Unit) {
  /**
   * 当操作成功时调用此方法
   * 通过 callback 向调用者传递成功的消息，消息内容为空字符串
   *
   * @param it 操作成功后的结果，此处未使用
   */
  override fun invoke(it: Any?) {
    // Ignores its argument and always reports success with an empty message.
    callback.invoke(true, "")
  }
}
