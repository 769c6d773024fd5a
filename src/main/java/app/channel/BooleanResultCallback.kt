/*
 * Ignores its argument and always reports success, calling the callback with true and an empty
 * message.
 */
package app.channel

class BooleanResultCallback(private val callback: (Boolean, String) -> Unit) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        this.callback(true, "")
    }
}
