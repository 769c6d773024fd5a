/*
 * Gives back the same fragment instance on every call, as a zero-argument function.
 */
package app.veldator.detail

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
