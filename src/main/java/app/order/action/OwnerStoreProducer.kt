/*
 * Turns a ViewModelStoreOwner producer into a ViewModelStore producer. The owner function is
 * called again on each invoke, so the store is looked up only when needed.
 */
package app.order.action

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
