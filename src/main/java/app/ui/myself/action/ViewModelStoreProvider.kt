/*
 * Supplies a ViewModelStore lazily by asking the producer for its owner on each call.
 */
package app.ui.myself.action

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 从 ownerProducer 提供的 ViewModelStoreOwner 获取 ViewModelStore
 */
class ViewModelStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStore {
    /**
     * The cast throws ClassCastException if the producer returns something that is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
