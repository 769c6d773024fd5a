/*
 * Hands out the activity's default ViewModelProvider.Factory on each call, for APIs that take a
 * factory-producing lambda.
 */
package app.circle.callback

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
