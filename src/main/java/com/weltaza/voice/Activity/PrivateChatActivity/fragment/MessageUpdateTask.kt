package com.weltaza.voice.Activity.PrivateChatActivity.fragment

import app.chat.db.DatabaseProxy
import app.chat.db.message.Message2

/** Writes a changed message back to the chat database. */
class MessageUpdateTask(private val message: Message2) : () -> Unit {
    override fun invoke() {
        DatabaseProxy.messageDao().updateMessage(message)
    }
}
