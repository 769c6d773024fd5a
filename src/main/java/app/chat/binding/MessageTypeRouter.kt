/*
 * Routes a clicked chat by its id. Three fixed ids open the accompany order, system message and
 * guild message screens on the binder, and any other chat opens a private chat with that ChatInfo.
 */
package app.chat.binding

import app.chat.db2.ChatInfo

/**
 * 消息点击路由：根据消息ID区分特殊消息和普通聊天。
 */
class MessageTypeRouter(private val binder: MessageListBinder) : (ChatInfo) -> Unit {
    fun routeMessage(chatInfo: ChatInfo) {
        when (chatInfo.chatId) {
            "shupian_accompany_10001" -> {
                binder.openAccompanyOrder()
            }
            "10001" -> {
                binder.openSystemMessages()
            }
            "shupian_guild_10001" -> {
                binder.openGuildMessages()
            }
            else -> binder.openPrivateChat(chatInfo)
        }
    }

    override fun invoke(p1: ChatInfo) = routeMessage(p1)
}
