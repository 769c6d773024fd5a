/*
 * Hands out the given activity's ViewModelStore each time it is invoked, reading it from the
 * activity at that moment.
 */
package account

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
