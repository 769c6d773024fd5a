/*
 * Passes a received message string unchanged to a callback that accepts nullable text.
 */
package app.channel

internal class MessageForwarder4(
    private val onMessage: (String?) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        onMessage(message)
    }
}
