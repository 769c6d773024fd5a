/*
 * Function object that hands back the same stored fragment on each call.
 */
package app.dalvozo.home.actions

import androidx.fragment.app.Fragment

class FragmentProviderC(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
