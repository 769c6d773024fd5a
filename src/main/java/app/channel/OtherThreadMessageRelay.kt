/*
 * Takes private message info, text and type, and hands them, with itself, to AppSession.postOnMain
 * as a MessageDispatchTask, but only while owner.messageHandler is non-null.
 */
package app.channel

import app.conversation.PrivateMessageHandler

class OtherThreadMessageRelay(private val owner: UserModel) :
    (PrivateMessageHandler.PrivateMessageInfo, String, Int) -> Unit {

    override fun invoke(additionMessage: PrivateMessageHandler.PrivateMessageInfo, message: String, type: Int) {
        // 仅在已设置消息处理器时转交分发
        if (owner.messageHandler != null) {
            AppSession.postOnMain(MessageDispatchTask(this, additionMessage, message, type))
        }
    }
}
