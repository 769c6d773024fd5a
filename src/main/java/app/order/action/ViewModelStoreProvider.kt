/*
 * Supplies a ViewModelStore on demand, calling the owner producer again on each invoke and
 * returning that owner's store.
 */
package app.order.action

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore

}
