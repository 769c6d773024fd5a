/*
 * Ignores whatever value it receives and reports success with an empty message.
 */
package app.channel

internal class EmptySuccessCallback(
    private val onResult: (Boolean, String?) -> Unit,
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        onResult(true, "")
    }
}
