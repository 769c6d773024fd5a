/*
 * Like DefaultFactoryProvider, it returns the activity's default ViewModel factory each time it is
 * invoked.
 */
package app.indicator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider2(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
