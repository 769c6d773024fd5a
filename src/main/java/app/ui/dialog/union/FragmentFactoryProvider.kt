/*
 * Supplies the hosting activity's default view model factory, so it resolves from the same
 * activity as an activity-scoped store.
 */
package app.ui.dialog.union

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
