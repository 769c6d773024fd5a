/*
 * Supplies the activity's ViewModelStore on each call, for code that takes a store-producing
 * function.
 */
package app.share.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// Lambda: view model store provider
internal class ViewModelStoreProvider2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.getViewModelStore()
}
