package app.channel

/**
 * 空回调对象
 * 该对象实现了一个接受任意类型参数并不执行任何操作的函数
 */
object EmptyCallback : ((Any?) -> Unit) {
  /**
   * 不执行任何操作的函数
   *
   * @param it 任意类型的参数，本函数不使用该参数
   */
  override fun invoke(it: Any?) {}
}
