/*
 * Wraps one channel action and its arguments as a no-argument function, so it can run later by
 * forwarding them all to RoomSession.performChannelAction.
 */
package app.channel

/**
 * 调用RoomSession执行对应的操作
 */
internal class ChannelActionTask(
    private val roomSession: RoomSession,
    private val kind: RoomSession.ChannelKind,
    private val itemsId: List<String>,
    private val channelId: String,
    private val currentItem: String,
    private val reportPositionId: String,
    private val noticeSwitch: (sucess: Boolean, message: String) -> Unit
) : () -> Unit {

    /**
     * Each call repeats the same action with the values captured at construction.
     */
    override fun invoke() {
        roomSession.performChannelAction(kind, itemsId, channelId, currentItem, reportPositionId, noticeSwitch)
    }
}
