/*
 * Returns the activity's ViewModelStore on each invocation, for use as a store producer.
 */
package accompany.veldator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
