/*
 * Passes a failure message to the callback as false plus that message.
 */
package app.channel

internal class FailureCallbackInvoker(private val callback: (Boolean, String) -> Unit) :
    (String) -> Unit {
    override fun invoke(it: String) {
        callback(false, it)
    }
}
