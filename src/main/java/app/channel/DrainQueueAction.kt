package app.channel

/**
 * When run, this passes the session store's current zegoUserSet to the callback.
 */
internal class DrainQueueAction(
    private val callback: (HashSet<*>) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(AppSession.sessionStore.zegoUserSet)
    }
}
