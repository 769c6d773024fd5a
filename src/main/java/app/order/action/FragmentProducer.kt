/*
 * Gives back the same fragment instance on every call, as a zero-argument function.
 */
package app.order.action

import androidx.fragment.app.Fragment

class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
