/*
 * Returns the held activity's ViewModel store, read from the activity on each call.
 */
package app.circle.callback

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
