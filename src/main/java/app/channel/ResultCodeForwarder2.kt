/*
 * Turns a ResultCode into its Int code and passes that code, with the message, to the wrapped
 * callback.
 */
package app.channel

class ResultCodeForwarder2(private val callback: (Int, String) -> Unit) : (ResultCode, String) -> Unit {
    fun handle(resultCode: ResultCode, message: String) {
        this.callback(resultCode.code, message)
    }

    override fun invoke(p1: ResultCode, p2: String) {
        this.handle(p1, p2)
    }
}
