/*
 * Supplies the ViewModelStore of the activity hosting the given fragment, so view models resolved
 * through it are shared across that activity.
 */
package app.ui.dialog.union

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke() = fragment.requireActivity().viewModelStore
}
