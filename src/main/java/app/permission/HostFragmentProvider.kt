/*
 * Supplies the fragment it was built with, the same instance on every call.
 */
package app.permission

import androidx.fragment.app.Fragment

class HostFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
