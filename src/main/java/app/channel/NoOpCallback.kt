/*
 * A shared singleton callback that accepts any value, including null, and does nothing with it.
 */
package app.channel

object NoOpCallback : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}
}
