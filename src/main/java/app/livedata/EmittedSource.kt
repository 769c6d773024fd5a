/*
 * Wraps a LiveData source added to a mediator so that it can be removed later, either without
 * waiting through dispose or awaited through disposeNow. Both paths remove it on the main
 * dispatcher.
 */
package app.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handle that removes [source] from [mediator] once it is disposed.
 */
class EmittedSource(
    private val source: LiveData<*>,
    private val mediator: MediatorLiveData<*>
) : DisposableHandle {
    /**
     * Set after the first removal, so later dispose or disposeNow calls do nothing.
     */
    private var disposed = false
    
    override fun dispose() {
        // This launches in a new scope, so dispose returns at once and the removal may finish
        // after the call.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            removeSource()
        }
    }
    
    suspend fun disposeNow() {
        withContext(Dispatchers.Main.immediate) {
            removeSource()
        }
    }
    
    @MainThread
    private fun removeSource() {
        if (!disposed) {
            mediator.removeSource(source)
            disposed = true
        }
    }
}
