/*
 * The counterpart of AsFlowAddContinuation: calling it removes the observer from the owner's
 * mediator, and the scope argument is unused.
 */
package app.livedata

import kotlinx.coroutines.CoroutineScope

/**
 * Unregisters [observer] from the owner's mediator.
 */
class AsFlowRemoveContinuation<T>(
    private val owner: FlowLiveDataSource,
    private val observer: SourceObserver<T>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.mediator.removeSource(observer)
    }
}
