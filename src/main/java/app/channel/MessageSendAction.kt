/*
 * A deferred action that, when invoked, passes a message and its flag to the text-message handling
 * of the handler's room session.
 */
package app.channel

import io.rong.imlib.model.Message

/**
 * 消息发送操作类
 * 用于处理消息发送的相关操作
 */
class MessageSendAction(
    private val handler: MessageReceivedHandler,
    private val message: Message,
    private val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        // 使用消息处理器的房间会话处理消息
        RoomSession.messageHandler(handler.roomSession).handleTextMessage(message, flag)
    }
}
