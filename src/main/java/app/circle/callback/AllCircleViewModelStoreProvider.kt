/*
 * Returns the given activity's ViewModelStore on each call, so ViewModels held there share the
 * activity's store.
 */
package app.circle.callback

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AllCircleViewModelStoreProvider(
        private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
