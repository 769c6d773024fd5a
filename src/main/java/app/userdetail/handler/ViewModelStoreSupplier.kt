/*
 * Keeps the owner producer, set in an explicit constructor; each invoke calls the producer again
 * and returns that owner's viewModelStore.
 */
package app.userdetail.handler

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreSupplier : () -> ViewModelStore {
    private val ownerProducer: () -> ViewModelStoreOwner

    constructor(ownerProducer: () -> ViewModelStoreOwner) {
        this.ownerProducer = ownerProducer
    }

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
