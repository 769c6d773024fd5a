/*
 * Logs uncaught coroutine exceptions together with the coroutine context. In debug builds it
 * rethrows them, so failures surface instead of only being logged.
 */
package app.util2

import android.util.Log
import app.config2.AppConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Uses the CoroutineExceptionHandler key, so adding it to a context with + installs it as that
 * context's handler.
 */
class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e(AppCoroutines.TAG, "coroutine($context) error occur: $exception")
        if (AppConfig.isDebug) {
            throw exception
        }
    }
}
