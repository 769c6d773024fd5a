package app.channel

import com.garlerix.model.ChannelBean

/**
  * 当用户成功加入频道时的回调处理类
  *
  * @param api AudioPlayerApi 实例，用于处理频道相关的操作
  * @param callback 用于处理频道加入结果的回调函数
  */
class ChannelEnterCallback(private val api: AudioPlayerApi, private val callback: (Boolean, String?) -> Unit) : (ChannelBean) -> Unit {
  /**
    * 当用户成功加入频道时调用此方法
    *
    * @param p1 加入成功的频道的信息
    */
  override fun invoke(p1: ChannelBean) {
    // The channel is handled before success is reported, and the message is empty rather than
    // null.
    api.handleChannel(p1)
    callback.invoke(true, "")
  }
}
