/*
 * Calls the producer on each invocation and returns that object's view model store. The cast
 * throws if the object is not a ViewModelStoreOwner.
 */
package app.room.manage.lambda

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerProducer: Function0<Any>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
