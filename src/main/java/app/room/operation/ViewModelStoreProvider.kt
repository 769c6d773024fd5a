/*
 * Hands out the activity's ViewModelStore so that a lazily created ViewModel is scoped to that
 * activity.
 */
package app.room.operation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
