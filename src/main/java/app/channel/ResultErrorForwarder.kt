/*
 * Adapts a (ResultCode, String) failure to a boolean callback by passing false and the message;
 * the code is dropped.
 */
package app.channel

class ResultErrorForwarder(private val callback: (Boolean, String) -> Unit) {
    fun forward(code: ResultCode, message: String) {
        callback(false, message)
    }
}
