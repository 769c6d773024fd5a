/*
 * Looks up a ViewModelStore lazily from whatever the producer returns, which must be a
 * ViewModelStoreOwner or the cast throws.
 */
package app.ui.dialog.union

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ParentOwnerStoreProvider(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
