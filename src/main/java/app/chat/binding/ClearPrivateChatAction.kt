/*
 * Singleton no-argument action that deletes every message stored under chat id "10001" through the
 * message DAO.
 */
package app.chat.binding

import app.chat.db.DatabaseProxy

/**
 * 清空会话 ID 为 10001 的消息。
 */
object ClearPrivateChatAction : () -> Unit {
    fun clearPrivateChat() {
        DatabaseProxy.messageDao.clearByChatId("10001")
    }

    override fun invoke() = clearPrivateChat()
}
