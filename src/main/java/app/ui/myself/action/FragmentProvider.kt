/*
 * Function object that returns the same fragment instance on every call.
 */
package app.ui.myself.action

import androidx.fragment.app.Fragment

/**
 * 返回持有的 Fragment 实例
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
