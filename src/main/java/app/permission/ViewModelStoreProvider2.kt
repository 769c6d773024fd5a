package app.permission

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Returns the [ViewModelStore] of the owner that [viewModelStoreOwnerProducer] produces. */
class ViewModelStoreProvider2(
    val viewModelStoreOwnerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The producer is called on every invoke, so the owner is looked up each time rather than
     * once.
     */
    override fun invoke(): ViewModelStore {
        return viewModelStoreOwnerProducer().viewModelStore
    }
}
