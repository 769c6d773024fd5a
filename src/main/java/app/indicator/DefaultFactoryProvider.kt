/*
 * Gives the activity's default ViewModel factory as a no-argument function, read again on each
 * invocation.
 */
package app.indicator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
