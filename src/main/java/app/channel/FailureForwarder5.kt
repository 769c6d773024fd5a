/*
 * Drops the result code and passes false plus the message to the callback.
 */
package app.channel

internal class FailureForwarder5(private val callback: (Boolean, String) -> Unit) :
    (ResultCode, String) -> Unit {
    override fun invoke(p1: ResultCode, p2: String) {
        callback(false, p2)
    }
}
