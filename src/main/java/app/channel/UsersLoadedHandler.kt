package app.channel

import com.garlerix.model.ChannelUserBean

/**
  * 处理用户加载结果的处理器
  * 此处理器用于在加载用户数据后，应用用户信息并回调处理结果
  *
  * @property api AudioPlayerApi实例，用于用户数据的应用
  * @property callback 处理用户加载结果后的回调函数，它接收一个布尔值表示处理是否成功，
  *                    以及一个可选的错误消息字符串
  */
class UsersLoadedHandler(private val api: AudioPlayerApi, private val callback: (Boolean, String?) -> Unit) : ((List<ChannelUserBean>) -> Unit) {
  /**
    * 当用户数据加载完成后被调用
    * 此方法负责应用新加载的用户数据，并将处理结果通知给回调函数
    *
    * @param it 新加载的用户数据列表
    */
  override fun invoke(it: List<ChannelUserBean>) {
    // The callback runs only after applyUsers returns, and success carries an empty message rather
    // than null.
    api.applyUsers(it)
    callback.invoke(true, "")
  }
}
