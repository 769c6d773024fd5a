/*
 * Turns a (code, message) failure into resultCallback(false, message), dropping the result code.
 */
package app.channel

class FailureForwarder8(val resultCallback: (Boolean, String) -> Unit) : ((ResultCode, String) -> Unit) {
    fun reportFailure(resultCode: ResultCode, message: String) {
        resultCallback(false, message)
    }

    override fun invoke(p1: ResultCode, p2: String) {
        reportFailure(p1, p2)
    }
}
