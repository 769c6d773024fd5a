/*
 * Calls the owner producer on every invoke and returns its viewModelStore; a result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package app.userdetail.handler

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GameSkillsViewModelStoreProducer(val ownerProducer: () -> Any) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer() as ViewModelStoreOwner).viewModelStore
    }
}
