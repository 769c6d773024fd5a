/*
 * Supplier that returns the fragment it was built with on every call.
 */
package app.dalvozo.home.actions

import androidx.fragment.app.Fragment

class DynamicFragmentProvider(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
