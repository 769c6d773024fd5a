/*
 * Wraps a Kotlin lambda as a Runnable so Handler.post can run it.
 */
package app.environment.mapping

/**
 * 包装回调，以便投递到主线程 Handler 执行
 */
internal class CallbackRunnable(private val callback: () -> Unit) : Runnable {
    override fun run() {
        callback()
    }
}
