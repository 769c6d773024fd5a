/*
 * Reports each string it receives as a failure, calling the wrapped callback with false and that
 * string as the message.
 */
package app.channel

class StringResultCallback(private val callback: (Boolean, String) -> Unit) :
    (String) -> Unit {
    fun forwardMessage(it: String) {
        this.callback(false, it)
    }

    override fun invoke(p1: String) {
        this.forwardMessage(p1)
    }
}
