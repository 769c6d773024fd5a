/*
 * Adapts a (ResultCode, String) callback into a message-only one, dropping the result code.
 */
package app.channel

class ErrorForwardCallback(
    private val callback: (String) -> Unit
) : (ResultCode, String) -> Unit {

    fun onMessage(resultCode: ResultCode, message: String) {
        callback(message)
    }

    override fun invoke(p1: ResultCode, p2: String) {
        onMessage(p1, p2)
    }
}
