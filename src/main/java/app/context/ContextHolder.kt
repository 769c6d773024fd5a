/*
 * Keeps the first non-null Context given to prepare and hands out a new weak reference to it.
 */
package app.context

import android.content.Context
import java.lang.ref.WeakReference

/**
 * 提供应用的上下文信息
 */
object ContextHolder {
    private var appContext: Context? = null

    @Synchronized
    fun prepare(context: Context?) {
        if (appContext == null && null != context) {
            appContext = context
        }
    }

    val appContextRef: WeakReference<Context>
        get() {
            assert(appContext != null)
            // Throws if prepare never got a context; assert only runs with JVM assertions on, so
            // otherwise the !! fails.
            return WeakReference<Context>(appContext!!)
        }
}
