/*
 * Returns the activity's ViewModelStore whenever invoked, as a no-argument store supplier.
 */
package app.share.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class StoreProviderCopy(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.getViewModelStore()
}
