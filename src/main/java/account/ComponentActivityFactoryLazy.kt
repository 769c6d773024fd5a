/*
 * Lazily yields the activity's default ViewModel factory, which is read only when invoked rather
 * than at construction.
 */
package account

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class ComponentActivityFactoryLazy(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
