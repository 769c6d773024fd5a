/*
 * Returns the activity's ViewModelStore each time it is invoked, as a () -> ViewModelStore
 * function.
 */
package app.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val componentActivity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return componentActivity.viewModelStore
    }
}
