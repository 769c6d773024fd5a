/*
 * Copies a new index into the session's channel info and then sends a change notification.
 */
package app.channel

/**
 * 索引变更处理器
 * 用于处理频道索引变更的逻辑
 */
class IndexChangeHandler(
    private val roomSession: RoomSession
) : (Int) -> Unit {
    override fun invoke(newIndex: Int) {
        // 处理索引变更逻辑
        if (roomSession.channelInfo != null && roomSession.channelInfo!!.index != newIndex && newIndex != 0) {
            // 更新频道信息中的索引
            roomSession.channelInfo = roomSession.channelInfo!!.copy(index = newIndex)
            // 通知频道信息变更
            roomSession.notifyChannelChanged()
        }
    }
}
