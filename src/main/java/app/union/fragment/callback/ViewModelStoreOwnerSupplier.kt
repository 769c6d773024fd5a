/*
 * Yields a ViewModelStore by calling the owner producer at each invoke and reading that owner's
 * store, so the owner is resolved late.
 */
package app.union.fragment.callback

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

/**
 * 从ownerProducer提供的owner取得ViewModelStore
 *
 */
class ViewModelStoreOwnerSupplier(
  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return ownerProducer().viewModelStore
  }
}
