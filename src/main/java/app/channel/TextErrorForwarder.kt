/*
 * Reports an error text as a failed callback result, callback(false, message).
 */
package app.channel

class TextErrorForwarder(
    private val callback: (Boolean, String?) -> Unit,
): (String) -> Unit {
    override fun invoke(message: String) {
        callback(false, message)
    }
}
