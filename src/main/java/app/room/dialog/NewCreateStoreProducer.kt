/*
 * Resolves a ViewModelStore by calling the owner producer on each invoke and returning that
 * owner's store.
 */
package app.room.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NewCreateStoreProducer(
    private val storeOwnerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = storeOwnerProducer().viewModelStore
}
