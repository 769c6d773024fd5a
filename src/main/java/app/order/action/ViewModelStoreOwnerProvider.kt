/*
 * Calls the owner producer on every invoke and returns that owner's ViewModelStore, so the owner
 * is looked up each time rather than cached.
 */
package app.order.action

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
