package app.chat.db

import app.enums.MessageRepository.ContactInfo
import app.chat.db.message.Message
import app.chat.db2.ChatInfo

class SentMessageTask(
        private val session: ContactInfo,
        private val content: String,
        private val type: Int,
        private val sendTime: Long
) : () -> Unit {
    override fun invoke() {
        // With no stored conversation, the session's title and icon are used.
        val chatInfo = DatabaseProxy.getMessageDao().getChatInfo(session.account) ?: ChatInfo().apply {
            account = session.account
            title = session.title
            iconUrl = session.iconUrl
        }
        val saveData = Message().apply {
            account = session.account
            senderId = DatabaseProxy.getDbManager().userId
            receiverId = session.account
            // The message copies the conversation's title and icon, so both rows show the same
            // name.
            title = chatInfo.title
            iconUrl = chatInfo.iconUrl
            this.content = this@SentMessageTask.content
            this.type = this@SentMessageTask.type
            time = sendTime
            sendState = 2
        }
        DatabaseProxy.getChatInfoDao().insertMessage(saveData)
        chatInfo.apply {
            // A message sent by the user leaves nothing unread in this conversation.
            unReadNum = 0
            time = saveData.time
            this.content = DatabaseProxy.getChatInfoContent(this@SentMessageTask.type, this@SentMessageTask.content)
        }
        DatabaseProxy.getMessageDao().insertChatInfo(chatInfo)
    }

}
