/*
 * Wraps a ComponentActivity as a no-argument function type, so code expecting a factory-supplying
 * lambda can use the activity.
 */
package app.chat.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default ViewModel factory.
 * */
internal class ActivityViewModelFactoryB(private val activity: ComponentActivity)
    : () -> ViewModelProvider.Factory {

    /**
     * Reads the activity property on each call; this class caches nothing.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
