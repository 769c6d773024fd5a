/*
 * Wraps a no-argument action as a one-argument callback that discards whatever result it receives.
 */
package app.channel

class ActionInvoker(
    private val action: () -> Unit
): (Any?) -> Unit {
    override fun invoke(result: Any?) {
        action()
    }
}
