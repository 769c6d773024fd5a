/*
 * Ignores the response value and reports success with an empty message.
 */
package app.channel

class SuccessCallback(
    private val callback: (Boolean, String) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        callback(true, "")
    }
}
