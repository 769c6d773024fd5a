package app.channel

import com.garlerix.model.ChannelBean

/**
 * 用于处理用户进入频道后的操作
 *
 * @param api AudioPlayerApi实例，用于处理频道相关的操作
 * @param callback 处理结果回调，接受处理成功与否及错误信息
 */
class ChannelEnterHandler(private val api: AudioPlayerApi, private val callback: (Boolean, String?) -> Unit) : (ChannelBean) -> Unit {
  /**
   * 当用户进入频道时被调用
   *
   * @param p1 进入的频道信息
   */
  override fun invoke(p1: ChannelBean) {
    // Success is reported only after handleChannel returns, so an exception there skips the
    // callback.
    api.handleChannel(p1)
    callback.invoke(true, "")
  }
}
