/*
 * Returns the activity's default ViewModel factory on each call, for code that expects a
 * factory-producing function.
 */
package app.share.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// Lambda: default factory provider
internal class DefaultFactoryProvider2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.getDefaultViewModelProviderFactory()
}
