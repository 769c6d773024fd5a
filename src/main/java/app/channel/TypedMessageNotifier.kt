/*
 * Forwards a message type, text and long value to the session's typed message listener when one is
 * registered; otherwise the message is dropped.
 */
package app.channel

internal class TypedMessageNotifier(private val userSession: UserModels) :
    (MessageType, String, Long) -> Unit {
    override fun invoke(p1: MessageType, p2: String, p3: Long) {
        val listener = userSession.typedMessageListener()
        if (listener != null) {
            val t = listener(p1, p2, p3)
        }
    }
}
