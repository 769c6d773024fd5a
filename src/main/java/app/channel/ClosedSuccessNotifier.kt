package app.channel

/**
 * 成功关闭的通知类
 * 用于在操作成功后，通过回调通知调用者
 *
 * @property callback 一个接受布尔值和字符串作为参数的函数，用于处理成功关闭事件
 */
class ClosedSuccessNotifier(private val callback: (Boolean, String?) -> Unit) : ((Any?) -> Unit) {
  /**
   * 当操作成功时调用此方法
   * 通过 callback 向调用者传递成功的状态标识和相关信息
   *
   * @param it 操作成功后的数据，此处未利用
   */
  override fun invoke(it: Any?) {
    // Ignores its argument and always reports success with an empty message.
    callback.invoke(true, "")
  }
}
