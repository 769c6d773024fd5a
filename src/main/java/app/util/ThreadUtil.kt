/*
 * Runs code on the main thread: inline when already there, otherwise posted through a handler on
 * the main looper.
 */
package app.util

import android.os.Handler
import android.os.Looper

/**
 * 线程处理工具类
 *
 */
object ThreadUtil {
    var mainHandler = Handler(Looper.getMainLooper())

    private val currentThreadId: Long
        get() = Thread.currentThread().id


    fun isMainThread() = currentThreadId == Looper.getMainLooper().thread.id

    fun runOnUiThread(runnable: () -> Unit) {
        if (isMainThread()) {
            runnable()
        } else {
            // Posted work runs later, so off-thread callers can't assume it finished on return.
            mainHandler.post(runnable)
        }
    }
}
