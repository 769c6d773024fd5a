/*
 * For the union message screen, returns the activity's default ViewModel factory each time it is
 * invoked.
 */
package app.union.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class UnionMessageFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
