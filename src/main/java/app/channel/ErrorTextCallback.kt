/*
 * Reports a failure, passing the received error text through as the result payload.
 */
package app.channel

internal class ErrorTextCallback(
    private val onResult: (Boolean, Any) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onResult(false, it)
    }
}
