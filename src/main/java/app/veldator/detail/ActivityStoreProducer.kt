/*
 * Returns the ViewModelStore of the fragment's activity, found at call time, so ViewModels are
 * scoped to the activity.
 */
package app.veldator.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
