/*
 * Adapts a two-argument message callback to a one-argument handler by dropping the result code.
 */
package app.channel

class ForwardingMessageHandler(val handler: (String) -> Unit) : (ResultCode, String) -> Unit {

	override fun invoke(resultCode: ResultCode, message: String) {
		onMessage(resultCode, message)
	}

	fun onMessage(resultCode:ResultCode, message:String) {
		handler(message)
	}
}
