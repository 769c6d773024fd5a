/*
 * Supplier that returns the same fragment it was constructed with on every call.
 */
package app.friend.list2

import androidx.fragment.app.Fragment

/**
 * 简单 Fragment 提供者。
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
