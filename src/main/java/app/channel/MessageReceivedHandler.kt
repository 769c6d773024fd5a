/*
 * Reposts each received message and its flag to the main thread, wrapped in a MessageSendAction
 * tied to this handler.
 */
package app.channel

import io.rong.imlib.model.Message

class MessageReceivedHandler(val roomSession: RoomSession) : (Message, Boolean) -> Unit {

	fun forwardMessage(message:Message, flag:Boolean){

		AppSession.postOnMain(MessageSendAction(this, message, flag))
	}

	override fun invoke(message: Message, flag: Boolean) {
		forwardMessage(message, flag)
	}
}
