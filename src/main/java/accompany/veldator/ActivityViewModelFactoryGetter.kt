/*
 * Function object that returns the activity's defaultViewModelProviderFactory, read at each
 * invocation rather than stored at construction.
 */
package accompany.veldator

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
