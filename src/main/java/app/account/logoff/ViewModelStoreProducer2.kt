/*
 * Supplies a ViewModelStore when invoked by calling the owner producer. If the result is not a
 * ViewModelStoreOwner, the cast throws.
 */
package app.account.logoff

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer2(private val ownerProducer: () -> Any) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
