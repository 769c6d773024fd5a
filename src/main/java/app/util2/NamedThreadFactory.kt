/*
 * Creates threads named fs-<pool>-thread-<n> for the AppExecutors pools.
 */
package app.util2

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class NamedThreadFactory(private val poolName: String) : ThreadFactory {

    private val threadCount = AtomicInteger(1)

    override fun newThread(runnable: Runnable?): Thread {
        // incrementAndGet on a counter that starts at 1 makes the first thread number 2.
        return Thread(runnable, "fs-$poolName-thread-${threadCount.incrementAndGet()}")
    }
}
