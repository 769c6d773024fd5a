/*
 * A function object that returns the fragment it was built with on every call.
 */
package app.home.playwith

import androidx.fragment.app.Fragment

class TabFragmentProvider(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
