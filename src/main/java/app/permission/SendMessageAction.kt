/*
 * Writes the held message through the chat info DAO of whichever proxy it is invoked with. invoke
 * only forwards to sendMessage.
 */
package app.permission

import app.chat.db.DatabaseProxy
import app.chat.db.message.Message2

class SendMessageAction(private val message: Message2) : (DatabaseProxy) -> Unit {

    override fun invoke(p1: DatabaseProxy) {
        sendMessage(p1)
    }

    fun sendMessage(chatDao: DatabaseProxy) {
        chatDao.getChatInfoDao().insert(message)
    }
}
