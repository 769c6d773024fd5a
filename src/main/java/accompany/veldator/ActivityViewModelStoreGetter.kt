/*
 * Function object that returns the activity's ViewModelStore when invoked, so stored view models
 * follow the activity's lifetime.
 */
package accompany.veldator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
