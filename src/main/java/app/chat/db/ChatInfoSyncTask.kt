/*
 * Stores one received private message on the database thread, creating the conversation row first
 * when the contact has none. For a new contact, invoke marks the contact in the waiting map,
 * records the current database and asks the sender for the friend profile. Whichever callback
 * answers fills in the new ChatInfo, inserts it and queues this same task again through
 * DatabaseProxy.execute. On that second run the row exists, so the message is stored and the tasks
 * that queued up meanwhile are re-queued. The database field ties each callback to the database it
 * started on.
 */
package app.chat.db

import app.channel.ServiceLocator
import app.chat.db2.ChatInfo
import app.conversation.PrivateMessageHandler.PrivateMessageInfo
import app.network.JsonCallback
import app.network.model.FriendInfo
import com.garlerix.service.database.AppDatabase
import com.lzy.okgo.model.Response

class ChatInfoSyncTask(
        private val chatEvent: PrivateMessageInfo,
        private val content: String,
        private val type: Int
) : () -> Unit {

    /** The database the profile load stores into: a load that answers after it was closed stores nothing. */
    private var database: AppDatabase? = null

    /**
     * Handles a profile answer: code 0 fills icon and title from body.context, blank when either
     * is missing; any other code takes the onError fallback.
     */
    private class RemoteSuccessHandler(
            private val task: ChatInfoSyncTask,
            private val chatInfo: ChatInfo,
            private val isSelf: Boolean
    ) : JsonCallback<FriendInfo>(FriendInfo::class.java) {

        override fun onSuccess(response: Response<FriendInfo>?) {
            // An answer for a database other than the one recorded in invoke is dropped, along
            // with its waiting tasks.
            if (task.database !== DatabaseProxy.appDatabase) return
            response ?: return
            val body = response.body()
            if (body?.code == 0) {
                DatabaseProxy.chatInfoDao().insertChatInfo(chatInfo.apply {
                    iconUrl = body.context?.avatar ?: ""
                    title = body.context?.nickName ?: ""
                })
                // The second run finds the inserted row and takes the storing branch.
                DatabaseProxy.execute(task)
            } else {
                onError(response)
            }
        }

        /**
         * Fallback profile: the user's own messages take the logged-in user's icon and title,
         * others take the default icon with the contact id as title.
         */
        override fun onError(response: Response<FriendInfo>) {
            super.onError(response)
            if (task.database !== DatabaseProxy.appDatabase) return
            chatInfo.apply {
                if (isSelf) {
                    iconUrl = DatabaseProxy.getDbManager().iconUrl
                    title = DatabaseProxy.getDbManager().title
                } else {
                    iconUrl = DatabaseProxy.getDbManager().defaultIcon
                    title = chatInfo.contactId
                }
            }.apply {
                DatabaseProxy.chatInfoDao().insertChatInfo(this)
                DatabaseProxy.execute(task)
            }
        }

    }

    /**
     * Third callback of getFriendInfo; applies the same fallback as onError and requeues the task.
     */
    private class RemoteFailHandler(
            private val task: ChatInfoSyncTask,
            private val chatInfo: ChatInfo,
            private val isSelf: Boolean
    ) : () -> Unit {

        override fun invoke() {
            if (task.database !== DatabaseProxy.appDatabase) return
            chatInfo.apply {
                if (isSelf) {
                    iconUrl = DatabaseProxy.getDbManager().iconUrl
                    title = DatabaseProxy.getDbManager().title
                } else {
                    iconUrl = DatabaseProxy.getDbManager().defaultIcon
                    title = chatInfo.contactId
                }
            }.apply {
                DatabaseProxy.chatInfoDao().insertChatInfo(this)
                DatabaseProxy.execute(task)
            }
        }

    }

    override fun invoke() {
        // Only picks which fallback profile the callbacks use.
        val isSelf = DatabaseProxy.getDbManager().userId == chatEvent.senderUserId
        val chatInfo = DatabaseProxy.chatInfoDao().getChatInfo(chatEvent.targetId)
        if (chatInfo == null) {
            // Messages that come together from a new contact wait for the first one's profile load,
            // so each is stored once, in order, and counted in the unread number.
            waiting[chatEvent.targetId]?.let { it.add(this); return }
            // An empty list marks a load in flight for this contact.
            waiting[chatEvent.targetId] = mutableListOf()
            database = DatabaseProxy.appDatabase
            // No local conversation yet: load the contact's profile before storing the message
            val newChatInfo = ChatInfo().apply {
                contactId = chatEvent.targetId
                time = chatEvent.sentTime
            }
            // Example: messages A and B arrive from new contact X; A starts this load, B joins
            // waiting[X]; when A reruns it stores itself, then requeues B, which finds the row.
            ServiceLocator.sender.getFriendInfo(chatEvent.targetId, RemoteSuccessHandler(this, newChatInfo, isSelf), RemoteFailHandler(this, newChatInfo, isSelf))
        } else {
            val saveEvent = chatInfo.apply {
                time = chatEvent.sentTime
            }
            DatabaseProxy.receivedMsgInsertData("local db ", isSelf, saveEvent, content, type)
            // Yields null when nothing waited, as on any later message.
            waiting.remove(chatEvent.targetId)?.forEach { DatabaseProxy.execute(it) }
        }
    }

    internal companion object {
        /** The tasks of each new contact waiting for its profile, on the database thread only; closing the database forgets them (CloseDbTask). */
        val waiting = HashMap<String, MutableList<ChatInfoSyncTask>>()
    }

}
