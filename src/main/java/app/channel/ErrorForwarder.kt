/*
 * Turns a coded failure into callback(false, message) and drops the ResultCode.
 */
package app.channel

class ErrorForwarder(
    private val callback: (Boolean, String) -> Unit
): (ResultCode, String) -> Unit {
    override fun invoke(resultCode: ResultCode, message: String) {
        callback(false, message)
    }
}
