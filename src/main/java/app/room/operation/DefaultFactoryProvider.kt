/*
 * Supplies the activity's default ViewModel factory, read only when a lazily created ViewModel
 * first needs it.
 */
package app.room.operation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
