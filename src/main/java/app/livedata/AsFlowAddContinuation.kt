/*
 * A suspend function object that, when called, adds the observer to the owner's mediator and
 * ignores the scope it receives.
 */
package app.livedata

import kotlinx.coroutines.CoroutineScope

/**
 * Registers [observer] on the owner's mediator.
 */
class AsFlowAddContinuation<T>(
    private val owner: FlowLiveDataSource,
    private val observer: SourceObserver<T>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.mediator.addSource(observer)
    }
}
