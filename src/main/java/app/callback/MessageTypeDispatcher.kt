/*
 * Routes a pushed message by type. System, guild and order messages become stored system-chat
 * entries under fixed chat ids and titles, circle unread pushes go to CircleUnreadMsgManager as
 * JSON, and check-alive messages start an order report. The time is used only for stored entries,
 * and other types are dropped.
 */
package app.callback

import app.channel.MessageType
import app.chat.db.DatabaseProxy
import app.manager.CircleUnreadMsgManager
import app.manager.NetTaskLauncher

object MessageTypeDispatcher : (MessageType,String,Long)->Unit{
    override fun invoke(p1: MessageType, p2: String, p3: Long) {
        dispatchMessage(p1, p2, p3)
    }
}
fun dispatchMessage(type: MessageType, content: String, time: Long) {
    when (type) {
        MessageType.SYSTEM_MESSAGE -> {
            DatabaseProxy.onSystemMessageReceived("10001", "系统消息", "", content, time)
        }
        MessageType.GUILD_MESSAGE -> {
            DatabaseProxy.onSystemMessageReceived("shupian_guild_10001", "公会消息", "", content, time)
        }
        MessageType.CIRCLE_UNREAD_MESSAGE -> {
            CircleUnreadMsgManager.handlePushJson(content)
        }
        MessageType.SYSTEM_ORDER_MESSAGE -> {
            DatabaseProxy.onSystemMessageReceived("shupian_accompany_10001", "派单消息", "", content, time)
        }
        MessageType.CHECK_ALIVE_MESSAGE -> {
            NetTaskLauncher.launchOrderReport(content)
        }
        else -> {
        }
    }
}
