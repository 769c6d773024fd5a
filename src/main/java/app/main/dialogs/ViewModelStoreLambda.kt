/*
 * Each call runs ownerProducer anew and returns that owner's current viewModelStore, so the owner
 * is resolved at call time rather than at construction.
 */
package app.main.dialogs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Lambda 供应者：返回 ownerProducer 所提供的 ViewModelStoreOwner 的 ViewModelStore。 */
@Suppress("unused")
internal class ViewModelStoreLambda(
    private val ownerProducer: () -> ViewModelStoreOwner
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
