/*
 * Forwards each message to UserModels' errorHandler, read at the time of the call. When no handler
 * is set, the message is dropped.
 */
package app.channel

class ErrorForwarder2(private val userModels: UserModels) : (String) -> Unit {
    fun reportError(message: String) {
        this.userModels.errorHandler?.invoke(message)
    }

    override fun invoke(p1: String) {
        this.reportError(p1)
    }
}
