/*
 * Passes sessionStore's current zegoUserSet to the callback when invoked.
 */
package app.channel

internal class DrainQueueAction(
    private val callback: (Set<String>) -> Unit
) : () -> Unit {
    override fun invoke() {
        callback(AppSession.sessionStore.zegoUserSet)
    }
}
