/*
 * Supplies a ViewModelStore by calling the owner producer on every invoke and returning that
 * owner's store.
 */
package app.chat.order.enummap

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
