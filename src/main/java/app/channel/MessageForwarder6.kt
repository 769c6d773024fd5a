/*
 * Passes each message it is invoked with unchanged to messageCallback.
 */
package app.channel

class MessageForwarder6(val messageCallback: (String) -> Unit) : (String) -> Unit {
    fun forwardMessage(message: String) {
        messageCallback(message)
    }

    override fun invoke(p1: String) {
        forwardMessage(p1)
    }
}
