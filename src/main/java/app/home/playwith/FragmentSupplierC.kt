/*
 * A supplier that hands back its constructor's Fragment on each call.
 */
package app.home.playwith

import androidx.fragment.app.Fragment

class FragmentSupplierC(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
