/*
 * Hands back the activity's default ViewModel factory each time it is invoked, as a no-argument
 * function.
 */
package app.share.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class FactoryProviderCopy(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.getDefaultViewModelProviderFactory()
}
