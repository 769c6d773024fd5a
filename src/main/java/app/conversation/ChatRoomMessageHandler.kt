package app.conversation

import app.channel.ServiceLocator
import app.message.listener.MessageReceivedListener
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

/**
 * 聊天室消息
 */
class ChatRoomMessageHandler : MessageReceivedListener {

    /**
     *
     * @param message Message
     * @param left Int
     * @param hasPackage Boolean
     * @param offline Boolean
     *
     * @return Boolean true 已接受并处理该条通知 false 未接受并处理该条通知
     */
    override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        // Any other conversation type returns false, so the message passes to the next listener.
        when (message.conversationType) {
            Conversation.ConversationType.CHATROOM -> {
                ServiceLocator.messageCallbacks().chatRoomMessageCallback()
                        ?.invoke(message, offline)
                // The message is claimed even when no chat-room callback is registered.
                return true
            }
        }
        return false
    }
}
