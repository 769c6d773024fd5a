/*
 * Drops the ResultCode and passes only the message to messageHandler, so the handler cannot tell
 * codes apart.
 */
package app.channel

class MessageForwarder(private val messageHandler: (String) -> Unit) : (ResultCode, String) -> Unit {
    override fun invoke(code: ResultCode, message: String) {
        onMessage(code, message)
    }

    private fun onMessage(code: ResultCode, message: String) {
        messageHandler(message)
    }
}
