/*
 * A supplier returning the Fragment passed in at construction, on every call.
 */
package app.home.playwith

import androidx.fragment.app.Fragment

class FragmentSupplierB(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
