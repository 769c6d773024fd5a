/*
 * Discards the result code of an error and forwards only its message.
 */
package app.channel

class ErrorMessageForwarder(
    private val callback: (String) -> Unit,
) : (ResultCode, String) -> Unit {
    override fun invoke(code: ResultCode, message: String) {
        callback(message)
    }
}
