/*
 * Ignores the result code and reports failure to the callback with the message.
 */
package app.channel

class ErrorCallback(
    private val callback: (Boolean, String) -> Unit,
) : (ResultCode, String) -> Unit {
    override fun invoke(code: ResultCode, message: String) {
        callback(false, message)
    }
}
