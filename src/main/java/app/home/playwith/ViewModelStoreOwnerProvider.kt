/*
 * Calls the producer on each invocation and returns its ViewModelStore. The result must be a
 * ViewModelStoreOwner, or the cast throws.
 */
package app.home.playwith

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(val ownerProducer: () -> Any) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
