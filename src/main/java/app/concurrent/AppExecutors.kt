/*
 * Bundles four executors (disk, compute, main thread and scheduled) behind one shared instance
 * that is created lazily, while the public constructor lets callers supply their own. The private
 * no-arg constructor takes the shared pools from ExecutorCenter.Schedulers. Main-thread work goes
 * through a Handler on the main Looper.
 */
package app.concurrent

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService

/**
 * Global executor pools for the whole application.
 */
class AppExecutors(
    private val diskIO: Executor,
    private val mainThread: MainExecutor,
    private val computeIO: Executor,
    private val scheduledExecutor: ScheduledExecutorService
) {

    /**
     * Only reached through the companion's lazy instance, so building that instance also creates
     * the scheduled executor.
     */
    private constructor(): this(
        diskIO = ExecutorCenter.Schedulers.diskIO,
        mainThread = MainThreadExecutor(),
        computeIO = ExecutorCenter.Schedulers.compute(),
        scheduledExecutor = ExecutorCenter.Schedulers.scheduledExecutor
    )

    private class MainThreadExecutor : MainExecutor {

        private val handler = Handler(Looper.getMainLooper())

        override fun postDelay(runnable: Runnable, delayMillis: Long) {
            handler.postDelayed(runnable, delayMillis)
        }

        override fun removeTask(runnable: Runnable) {
            handler.removeCallbacks(runnable)
        }

        override fun execute(command: Runnable) {
            // Runs inline when already on the main thread, so the task finishes before execute
            // returns; otherwise it is queued on the main Looper.
            if (isMainThread()) {
                command.run()
            } else {
                handler.post(command)
            }
        }

        override fun isMainThread(): Boolean {
            return Looper.getMainLooper().thread === Thread.currentThread()
        }
    }

    fun computeIO(): Executor = computeIO

    fun diskIO(): Executor = diskIO

    fun mainThread(): MainExecutor = mainThread

    fun scheduledExecutor(): ScheduledExecutorService = scheduledExecutor

    fun isMainThread() = mainThread.isMainThread()

    companion object {
        // The default lazy is synchronized, so concurrent first calls still build only one
        // instance.
        private val instanceLazy = lazy { AppExecutors() }
        val instance: AppExecutors
            get() = instanceLazy.value
    }
}
