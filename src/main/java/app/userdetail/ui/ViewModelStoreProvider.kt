/*
 * Returns the activity's view model store each time it is invoked, deferring the lookup.
 */
package app.userdetail.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(val activity: ComponentActivity) :
        Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
