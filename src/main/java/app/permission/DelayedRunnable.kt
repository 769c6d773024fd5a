/*
 * Runs invokeCancelStateOrderUpdate on the fragment held by the given PostToHandlerAction.
 */
package app.permission

internal class DelayedRunnable(private val action: PostToHandlerAction) : Runnable {
    override fun run() {
        action.fragment.invokeCancelStateOrderUpdate()
    }
}
