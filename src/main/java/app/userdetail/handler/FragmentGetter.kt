/*
 * Function object that returns the Fragment it was built with.
 */
package app.userdetail.handler

import androidx.fragment.app.Fragment

internal class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
