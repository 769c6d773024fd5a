/*
 * A supplier that returns the same fragment it was built with on every call.
 */
package app.web.dialog

import androidx.fragment.app.Fragment

class FragmentSupplier(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
