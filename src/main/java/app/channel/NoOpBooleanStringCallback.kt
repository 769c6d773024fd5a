/*
 * A flag-and-message callback that does nothing with either value.
 */
package app.channel

internal object NoOpBooleanStringCallback : (Boolean, String) -> Unit {
    override fun invoke(p1: Boolean, p2: String) {
    }
}
