/*
 * Wraps a Runnable and forwards run to it unchanged; MainExecutor posts commands through this
 * wrapper.
 */
package app.util2

class RunnableWrapper(private val runnable: Runnable) : Runnable {
    override fun run() {
        runnable.run()
    }
}
