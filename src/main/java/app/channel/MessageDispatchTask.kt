/*
 * Holds a private message, its text and a handler code, and when run passes all three to the
 * messageHandler of the relay's owner. The !! throws a NullPointerException if that handler is
 * null when the task runs.
 */
package app.channel

import app.conversation.PrivateMessageHandler

class MessageDispatchTask(
    private val relay: OtherThreadMessageRelay,
    private val handlerMessage: PrivateMessageHandler.PrivateMessageInfo,
    private val messageText: String?,
    private val handlerCode: Int
) : () -> Unit {
    override fun invoke() {
        this.relay.owner.messageHandler!!.invoke(this.handlerMessage, this.messageText, this.handlerCode)
    }
}
