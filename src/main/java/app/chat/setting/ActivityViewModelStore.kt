/*
 * Lets code expecting a store-supplying lambda get the store from a ComponentActivity, reading it
 * freshly on every call.
 */
package app.chat.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's ViewModelStore.
 * */
internal class ActivityViewModelStore(private val activity: ComponentActivity)
    : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
