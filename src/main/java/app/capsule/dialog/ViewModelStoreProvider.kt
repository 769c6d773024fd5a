/*
 * Returns the ViewModelStore of the owner made by ownerProducer, calling the producer again on
 * every invoke.
 */
package app.capsule.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 提供返回ViewModelStore的回调类
 */
class ViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
