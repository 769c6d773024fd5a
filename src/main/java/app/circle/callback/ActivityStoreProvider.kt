/*
 * Function object supplying the activity's ViewModel store, fetched again whenever it is invoked.
 */
package app.circle.callback

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
