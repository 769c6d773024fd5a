/*
 * Gives the activity's ViewModelStore as a no-argument function, read again on each invocation.
 */
package app.indicator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
