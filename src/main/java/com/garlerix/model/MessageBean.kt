package com.garlerix.model

import androidx.annotation.Keep

/**
 * A room action as the room's chat room carries it ("<prefix>/<type>/<json>", RoomMessageHandler):
 * who did it (actor), to whom (target, if anyone), the action, and the seats or the room as the
 * server has them afterwards (null when the action leaves them as they were).
 */
@Keep
class MessageBean<T>(
    val actor: MessageUserBean,
    val target: MessageUserBean?,
    val action: T,
    val seatedUsers: List<ChannelUserBean>? = null,
    val channelInfo: ChannelBean? = null,
)
