package app.channel

import com.garlerix.model.PictureBean

/**
 * 图片映射器类
 * 该类用于将传入的PictureBean对象转换为相应的图片格式，并通过回调函数返回结果
 *
 * @param callback 一个接受任意类型参数并返回Unit的回调函数，用于处理转换后的图片
 */
class PictureMapper(private val callback: (Any) -> Unit) : ((PictureBean) -> Unit) {
  /**
   * 当图片对象被转换后，通过回调函数返回转换后的图片
   *
   * @param it 图片对象，类型为PictureBean
   */
  override fun invoke(it: PictureBean) {
    // The callback takes Any, so the receiver must cast the result of toPicture.
    callback.invoke(it.toPicture())
  }
}
