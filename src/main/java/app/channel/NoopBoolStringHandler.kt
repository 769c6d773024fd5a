/*
 * Does nothing with the Boolean and String it receives, for callers needing no result.
 */
package app.channel

internal object NoopBoolStringHandler : (Boolean, String) -> Unit {
    override fun invoke(p1: Boolean, p2: String) = Unit
}
