/*
 * Wraps a Fragment as a lambda that always yields that instance.
 */
package app.userdetail.handler

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
