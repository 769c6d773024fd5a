/*
 * Function object that returns, on every call, the fragment given at construction.
 */
package app.order.action

import androidx.fragment.app.Fragment

internal class FragmentProvider3(
    private val fragment: Fragment,
) : (() -> Fragment) {

    override fun invoke(): Fragment {
        return fragment
    }

}
