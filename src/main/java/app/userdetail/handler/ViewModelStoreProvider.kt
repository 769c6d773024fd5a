/*
 * Defers choosing the owner until invoked, then returns the viewModelStore of whatever owner the
 * producer yields.
 */
package app.userdetail.handler

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
