/*
 * Adapts a string error to a (Boolean, String) callback, passing false.
 */
package app.channel

internal class FailureForwarder7(
    private val onFailure: (Boolean, String) -> Unit
) : (String) -> Unit {
    override fun invoke(p1: String) {
        onFailure(false, p1)
    }
}
