package app.channel

class AsyncTaskRunnable(
    val task: AsyncHttpUtil.AsyncRunnable
) : Runnable {

    // Runs the task on the pool thread, then hands its post() to the main thread.
    override fun run() {
        task.run()
        // Posting after run() means post() always sees the finished result.
        AsyncHttpUtil.getMainHandler().post(AsyncPostRunnable(this))
    }
}
