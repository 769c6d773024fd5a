/*
 * Acts as the RongIMClient receive listener. It hands every incoming message, with its remaining
 * count and its offline and package flags, to MessageReceivedDispatcher and returns that
 * dispatcher's Boolean result unchanged.
 */
package app.channel

import app.message.listener.MessageReceivedDispatcher
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MessageReceiver : RongIMClient.OnReceiveMessageWrapperListener() {
    override fun onReceived(
        message: Message?,
        left: Int,
        offlineMessage: Boolean,
        hasPackage: Boolean
    ): Boolean {
        return MessageReceivedDispatcher.dispatch(message, left, offlineMessage, hasPackage)
    }
}
