/*
 * Wraps a Kotlin lambda as a Runnable so it can be posted to an Android Handler.
 */
package app.channel

internal class ActionRunnable(
    private val action: () -> Unit
) : Runnable {
    override fun run() = action()
}
