/*
 * Supplier that returns the same fragment it was constructed with on each call.
 */
package app.myself.fragment

import androidx.fragment.app.Fragment

class BrowseFragmentProvider(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
