/*
 * Wraps a string callback and forwards each string to it unchanged.
 */
package app.channel

internal class MessageForwarder3(
    private val onMessage: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        onMessage(p1)
    }
}
