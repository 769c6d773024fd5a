/*
 * Ignores the result value, even null, and reports success with an empty message.
 */
package app.channel

internal class SuccessCallbackInvoker(private val callback: (Boolean, String) -> Unit) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        callback(true, "")
    }
}
