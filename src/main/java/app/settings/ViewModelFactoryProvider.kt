/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, for code that
 * expects a () -> Factory function.
 */
package app.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val componentActivity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return componentActivity.defaultViewModelProviderFactory
    }
}
