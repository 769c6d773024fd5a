/*
 * Holds the process-wide thread pools that AppExecutors draws on. The fixed-size pools are created
 * eagerly, while the single-thread and scheduled executors are created on first access through
 * lazy delegates backed by the provider objects.
 */
package app.concurrent

import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ExecutorCenter {
    /**
     * schedulers to get executor
     *
     */
    internal object Schedulers {
        /**
         * Core and maximum sizes are equal and the queue is unbounded, so the pool never grows
         * past two threads and extra tasks wait in the queue.
         */
        private val diskIOExecutor: ExecutorService = ThreadPoolExecutor(2, 2, 180,
            TimeUnit.SECONDS, LinkedBlockingQueue())
        private val computeExecutor: ExecutorService = ThreadPoolExecutor(2, 2, 60,
            TimeUnit.SECONDS, LinkedBlockingQueue())
        private val networkExecutor:ExecutorService = ThreadPoolExecutor(4, 4, 60, TimeUnit.SECONDS, LinkedBlockingQueue())

        private val singleThreadExecutorLazy = lazy(SingleThreadExecutorProvider)
        private val scheduledExecutorLazy = lazy(ScheduledExecutorProvider)



        val diskIO: ExecutorService
            get() = diskIOExecutor

        /**
         * 单线程的线程池，首次使用时创建
         */
        val singleThreadExecutor: ExecutorService?
            get() = singleThreadExecutorLazy.value

        /**
         * 调度类的线程池类似handler、timer等
         */
        val scheduledExecutor: ScheduledExecutorService
            get() = scheduledExecutorLazy.value

        val networkExecutor_: ExecutorService
            get() = networkExecutor

        fun compute(): ExecutorService = computeExecutor
    }

    object Util {
        val currentThreadId
            get() = Thread.currentThread().id
    }
}
