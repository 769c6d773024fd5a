package app.account.logoff

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was built with, unchanged, on every call.
 */
internal class MedalFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
