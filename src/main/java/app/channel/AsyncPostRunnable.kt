/*
 * Main-thread step that calls the owning task's post() after its run() has finished.
 */
package app.channel

class AsyncPostRunnable(
    private val owner: AsyncTaskRunnable
) : Runnable {

    override fun run() {
        owner.task.post()
    }
}
