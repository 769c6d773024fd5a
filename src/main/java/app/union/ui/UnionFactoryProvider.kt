/*
 * Returns the activity's default ViewModel factory each time this no-argument function is called.
 */
package app.union.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class UnionFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
