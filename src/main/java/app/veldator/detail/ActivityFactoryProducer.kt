/*
 * Returns the default ViewModel factory of the fragment's activity. requireActivity throws if the
 * fragment is detached when this is called.
 */
package app.veldator.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
