/*
 * Resolves the ViewModelStore lazily: each call asks the producer for an owner and returns that
 * owner's store.
 */
package app.account.logoff

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
