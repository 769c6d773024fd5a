/*
 * Invokes the client's loginHandler with false, doing nothing when none is set.
 */
package app.channel

internal class ResetCallbackAction(
    private val connectCallback: RongConnectCallback
) : () -> Unit {
    override fun invoke() {
        connectCallback.client.loginHandler?.invoke(false)
    }
}
