package app.account.logoff

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Provider to get ViewModelStore. */
internal class ViewModelStoreProvider(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
  /** Get ViewModelStore. */
  override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
