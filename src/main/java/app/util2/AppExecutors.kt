/*
 * Provides shared executors for disk IO, database, general and main-thread work. The disk IO and
 * database pools each have one thread, so tasks on either run one at a time in submission order.
 * The general pool has no core threads: one worker drains its queue, extra threads up to 16 start
 * only once 128 tasks are waiting, and idle threads stop after 60 seconds. All three pools throw
 * RejectedExecutionException once the queue holds 128 tasks and no thread can be added; for a
 * single-thread pool that is one running task plus 128 queued.
 */
package app.util2

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object AppExecutors {

    /**
     * 磁盘 io
     */
    private val diskIoExecutor = ThreadPoolExecutor(
        1, 1, 0L, TimeUnit.MILLISECONDS,
        LinkedBlockingQueue(128), NamedThreadFactory("diskIo"), ThreadPoolExecutor.AbortPolicy()
    )

    /**
     * 数据库
     */
    private val dbExecutor = ThreadPoolExecutor(
        1, 1, 0L, TimeUnit.MILLISECONDS,
        LinkedBlockingQueue(128), NamedThreadFactory("db"), ThreadPoolExecutor.AbortPolicy()
    )

    /**
     * 默认
     */
    private val defaultExecutor = ThreadPoolExecutor(
        0, 16, 60L, TimeUnit.SECONDS,
        LinkedBlockingQueue(128), NamedThreadFactory("default"), ThreadPoolExecutor.AbortPolicy()
    )

    /**
     * 主线程
     */
    private val mainExecutor = MainExecutor()

    fun getDb(): Executor = dbExecutor

    fun getDefault(): Executor = defaultExecutor

    fun getDiskIo(): Executor = diskIoExecutor

    fun getMain(): Executor = mainExecutor

    /**
     * Runs commands on the main thread: inline when the caller is already on it, so the command
     * finishes before execute returns, and otherwise posted to the main looper's queue.
     */
    class MainExecutor : Executor {
        private val mainHandler = Handler(Looper.getMainLooper());

        override fun execute(command: Runnable?) {
            // A null command is dropped silently.
            if (command == null) {
                return
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run()
            } else {
                mainHandler.post(RunnableWrapper(command))
            }
        }
    }
}
