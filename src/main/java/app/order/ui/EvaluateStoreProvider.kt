/*
 * Returns the given activity's ViewModel store, so evaluation view models share the activity's
 * lifetime.
 */
package app.order.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class EvaluateStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
