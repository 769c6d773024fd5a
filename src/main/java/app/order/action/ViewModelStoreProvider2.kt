/*
 * Each invoke calls the owner producer anew and returns that owner's ViewModelStore, with no
 * caching.
 */
package app.order.action

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : (() -> ViewModelStore) {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
