/*
 * Forwards a connection state change to the user session's state listener; nothing happens when no
 * listener is set.
 */
package app.channel

internal class StateListenerNotifier(
    private val userSession: UserModels,
) : (UserModels.ConnectionState) -> Unit {
    override fun invoke(p1: UserModels.ConnectionState) {
        val listener = userSession.stateListener()
        if (listener != null) {
            val t = listener(p1)
        }
    }
}
