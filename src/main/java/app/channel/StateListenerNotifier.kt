package app.channel

internal class StateListenerNotifier(
    private val userSession: UserSession,
) : (UserSession.ConnectionState) -> Unit {
    /**
     * The listener is read on every call, and nothing happens when none is set.
     */
    override fun invoke(p1: UserSession.ConnectionState) {
        val listener = userSession.stateListener()
        if (listener != null) {
            val t = listener(p1)
        }
    }
}
