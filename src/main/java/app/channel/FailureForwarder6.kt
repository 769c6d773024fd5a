/*
 * Passes a failure message on to the boolean callback, always with false as the flag.
 */
package app.channel

class FailureForwarder6(private val callback: (Boolean, String) -> Unit) {
    fun forwardFailure(message: String) {
        callback(false, message)
    }
}
