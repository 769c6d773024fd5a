/*
 * Ignores the result and reports success with an empty message.
 */
package app.channel

class SuccessForwarder(private val callback: (Boolean, String?) -> Unit): (Any?) -> Unit {
    override fun invoke(result: Any?) {
        callback(true, "")
    }
}
