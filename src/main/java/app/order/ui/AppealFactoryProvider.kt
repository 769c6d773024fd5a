/*
 * Returns the given activity's default ViewModel factory on each call, for building the appeal
 * screen's view models.
 */
package app.order.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class AppealFactoryProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
