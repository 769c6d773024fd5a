/*
 * Gives a ViewModelStore that is looked up on demand.
 */
package app.friend.list2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // ownerProducer is called on every invoke, so the store always comes from the owner at the
        // time of the call.
        val owner = ownerProducer()
        return owner.viewModelStore
    }
}
