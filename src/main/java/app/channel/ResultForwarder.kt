/*
 * Treats every ResultCode as a failure: it ignores the code and calls the callback with false and
 * the message.
 */
package app.channel

class ResultForwarder(private val callback: (Boolean, String) -> Unit) : (ResultCode, String) -> Unit {
    fun handle(code: ResultCode, message: String) {
        this.callback(false, message)
    }

    override fun invoke(p1: ResultCode, p2: String) {
        this.handle(p1, p2)
    }
}
