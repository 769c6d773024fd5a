/*
 * Reports a failure carrying only the message; the result code is dropped.
 */
package app.channel

internal class ResultMessageForwarder(
    private val onResult: (Boolean, Any) -> Unit,
) : Function2<ResultCode, String, Unit> {
    override fun invoke(code: ResultCode, message: String) {
        onResult(false, message)
    }
}
