/*
 * Zero-argument function that returns the same Fragment it was constructed with.
 */
package app.capsule.dialog

import androidx.fragment.app.Fragment

/**
 * 提供返回Fragment的回调类
 */
class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
