package app.channel

import com.garlerix.model.LoadChannelUsersResponse

/**
  * 处理频道用户信息加载完成的响应
  *
  * 该类负责将加载到的频道用户信息响应解析为 RoomMemberInfo 列表，并通过回调函数返回给调用者
  *
  * @property api AudioPlayerApi 实例，用于解析频道用户信息
  * @property callback 用于返回解析后的 RoomMemberInfo 列表的回调函数
  */
class ChannelUsersResponseHandler(
  private val api: AudioPlayerApi,
  private val callback: (List<AudioPlayerApi.RoomMemberInfo>) -> Unit
) : ((LoadChannelUsersResponse) -> Unit) {
  /**
    * 当频道用户信息加载完成时调用此方法
    *
    * 该方法负责解析加载到的用户信息，并通过回调函数返回解析后的 RoomMemberInfo 列表
    *
    * @param it LoadChannelUsersResponse 对象，包含了加载到的频道用户信息
    */
  override fun invoke(it: LoadChannelUsersResponse) {
    // Parsing happens before the callback, so an exception from parseChannelUsers means the
    // callback never fires.
    callback.invoke(api.parseChannelUsers(it))
  }
}
