/*
 * Like ViewModelStoreProvider, it returns the activity's ViewModelStore each time it is invoked.
 */
package app.indicator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider2(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
