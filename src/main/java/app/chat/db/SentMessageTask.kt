/*
 * Records an outgoing message on the database thread. It takes the existing conversation row or
 * builds one from the contact info, then stores the message with send status 2. Finally it updates
 * the row's preview, time and unread count and writes it back by replacement.
 */
package app.chat.db

import app.enums.MessageRepository.ContactInfo
import app.chat.db.message.Message2
import app.chat.db2.ChatInfo

class SentMessageTask(
        private val session: ContactInfo,
        private val content: String,
        private val type: Int,
        private val sendTime: Long
) : () -> Unit {
    override fun invoke() {
        // A first message to a contact creates its conversation from the contact's title and icon.
        val chatInfo = DatabaseProxy.chatInfoDao().getChatInfo(session.account) ?: ChatInfo().apply {
            contactId = session.account
            title = session.title
            iconUrl = session.iconUrl
        }
        val saveData = Message2().apply {
            contactId = session.account
            senderId = DatabaseProxy.dbManager.userId
            receiverId = session.account
            userName = chatInfo.title
            iconUrl = chatInfo.iconUrl
            this.content = this@SentMessageTask.content
            this.type = this@SentMessageTask.type
            time = sendTime
            // 2 is the still-sending state that resetPendingMessages turns into failed after a
            // restart.
            sendStatus = 2
        }
        DatabaseProxy.messageDao().insertMessage(saveData)
        chatInfo.apply {
            // Sending into a conversation clears its unread count.
            unreadNum = 0
            time = saveData.time
            this.content = DatabaseProxy.getChatInfoContent(this@SentMessageTask.type, this@SentMessageTask.content)
        }
        DatabaseProxy.chatInfoDao().insertChatInfo(chatInfo)
    }

}
