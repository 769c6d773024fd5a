/*
 * Supplies the activity's defaultViewModelProviderFactory on every invocation, acting as a
 * factory-producing function.
 */
package app.union.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class UnionFactoryProviderCopy(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
