/*
 * A (Boolean, String) callback that ignores both arguments and does nothing.
 */
package app.channel

internal object NoopBoolStringFallback : (Boolean, String) -> Unit {
    override fun invoke(p1: Boolean, p2: String) = Unit
}
