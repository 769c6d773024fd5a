/*
 * Function object that always returns the same Fragment it was constructed with.
 */
package app.recharge.ui

import androidx.fragment.app.Fragment

class FragmentProvider(val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
