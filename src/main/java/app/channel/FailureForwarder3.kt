/*
 * Adapts a coded failure into (false, message) on the result callback; the ResultCode is not
 * passed on.
 */
package app.channel

class FailureForwarder3(
    private val callback: (Boolean, String) -> Unit
) : (ResultCode, String) -> Unit {

    fun onFailureMessage(resultCode: ResultCode, message: String) {
        callback(false, message)
    }

    override fun invoke(p1: ResultCode, p2: String) {
        onFailureMessage(p1, p2)
    }
}
