/*
 * Supplies the view model store of whichever owner the producer returns. The producer is called
 * again on every invocation, not cached.
 */
package app.room.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke() = ownerProducer().viewModelStore

}
