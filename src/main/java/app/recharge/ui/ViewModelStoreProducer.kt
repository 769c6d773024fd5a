/*
 * Function object that calls the owner producer on each invoke and returns that owner's
 * ViewModelStore.
 */
package app.recharge.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(val ownerProducer: (() -> ViewModelStoreOwner)) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }

}
