/*
 * Lazily yields the activity's ViewModelStore, reading it each time it is invoked.
 */
package account

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ComponentActivityViewModelStoreLazy(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
