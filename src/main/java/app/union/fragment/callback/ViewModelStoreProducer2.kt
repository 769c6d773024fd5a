/*
 * Calls the owner producer on every invoke and returns its viewModelStore; a result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package app.union.fragment.callback

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer2(val ownerProducer: () -> Any) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
