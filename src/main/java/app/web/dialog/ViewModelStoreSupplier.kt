/*
 * Resolves a ViewModelStore lazily: each call runs the owner producer again and returns that
 * owner's store.
 */
package app.web.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    val viewModelStoreOwnerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return viewModelStoreOwnerProducer().viewModelStore
    }
}
