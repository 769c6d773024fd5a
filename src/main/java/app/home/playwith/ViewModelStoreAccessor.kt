/*
 * Gets a ViewModelStore lazily: each call runs ownerProducer and casts its result to
 * ViewModelStoreOwner, which throws for any other type.
 */
package app.home.playwith

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreAccessor(private val ownerProducer: () -> Any) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
