/*
 * Returns the activity's ViewModelStore whenever called, as a no-argument store supplier.
 */
package app.union.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class UnionMessageStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
