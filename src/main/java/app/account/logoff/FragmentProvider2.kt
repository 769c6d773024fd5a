/*
 * Wraps an existing fragment as a no-argument function that returns that same instance on every
 * call.
 */
package app.account.logoff

import androidx.fragment.app.Fragment

class FragmentProvider2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment;
    }
}
