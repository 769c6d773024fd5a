/*
 * Turns a failure message into a callback call with false and that message.
 */
package app.channel

class FailureCallback(
    private val callback: (Boolean, String) -> Unit,
) : (String) -> Unit {
    override fun invoke(message: String) {
        callback(false, message)
    }
}
