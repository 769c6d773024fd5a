/*
 * Zero-argument function returning the same Fragment instance on every call.
 */
package app.userdetail.handler

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
