/*
 * Supplies the activity's ViewModelStore when invoked, reading it at each call rather than storing
 * it.
 */
package app.room.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
