/*
 * Resolves a ViewModelStore by calling the owner producer again on each invoke and returning that
 * owner's store.
 */
package app.room.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DialogStoreProducer(
    private val storeOwnerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = storeOwnerProducer().viewModelStore
}
