/*
 * Factory handed to lazy; every invoke creates a new single-thread scheduled executor.
 */
package app.concurrent

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

internal object ScheduledExecutorProvider: () -> ScheduledExecutorService {
    override fun invoke(): ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
}
