/*
 * A function value that returns the same fragment it was built with on every call.
 */
package app.order.action

import androidx.fragment.app.Fragment

class FragmentProvider2(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
