/*
 * Hands each received private message, with its string and int arguments, unchanged to
 * DatabaseProxy.onMessageReceived.
 */
package app.callback

import app.chat.db.DatabaseProxy
import app.conversation.PrivateMessageHandler

object MessageSender : (PrivateMessageHandler.PrivateMessageInfo, String, Int)->Unit{
    override fun invoke(p1: PrivateMessageHandler.PrivateMessageInfo, p2: String, p3: Int) {
        DatabaseProxy.onMessageReceived(p1, p2, p3)
    }

}
