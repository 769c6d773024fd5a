/*
 * Discards any result, including null, and reports true with an empty message.
 */
package app.channel

internal class SuccessMessageForwarder(private val callback: (Boolean, String) -> Unit) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        callback(true, "")
    }
}
