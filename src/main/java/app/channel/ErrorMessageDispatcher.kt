/*
 * Sends message to the error handler reached through the event handler's outer chain, or a fixed
 * default text when message is null.
 */
package app.channel

class ErrorMessageDispatcher(
    private val engineEventHandler: EngineEventHandler,
    private val message: String?
): () -> Unit {
    override fun invoke() {
        // This throws if outer is null; if the error handler is null, the call below does nothing.
        val errorHandler = engineEventHandler.outer!!.getOuter().getErrorHandler()
        errorHandler?.invoke(message ?: "未知错误")
    }
}
