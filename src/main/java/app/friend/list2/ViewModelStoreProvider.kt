/*
 * Supplies a ViewModelStore by calling the owner producer on every invocation and reading its
 * viewModelStore.
 */
package app.friend.list2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore 提供者。
 */
class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
