/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package app.account.logoff

import androidx.fragment.app.Fragment

internal class AvatarFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
