/*
 * Deferred action that reports a successful send to the callback with code 0.
 */
package app.channel

internal class SuccessCallbackRunnable(
    private val sendMessageCallback: SendMessageCallback,
) : Function0<Unit> {
    override fun invoke() {
        sendMessageCallback.callback(true, 0)
    }
}
