/*
 * Main-thread Executor whose delay and removal hooks do nothing unless overridden.
 */
package app.concurrent

import java.util.concurrent.Executor

interface MainExecutor : Executor {
    fun postDelay(runnable: Runnable, delayMillis: Long) {}
    fun removeTask(runnable: Runnable) {}
    fun isMainThread(): Boolean
}
