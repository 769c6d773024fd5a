/*
 * Ignores the result code and hands only the message text to the handler.
 */
package app.channel

internal class MessageForwarder2(private val messageHandler: (String) -> Unit) :
    (ResultCode, String) -> Unit {
    override fun invoke(p1: ResultCode, p2: String) {
        messageHandler(p2)
    }
}
