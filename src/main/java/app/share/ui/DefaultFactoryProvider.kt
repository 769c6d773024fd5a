/*
 * Each invocation returns the activity's default ViewModel factory, so it can act as a factory
 * producer.
 */
package app.share.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
