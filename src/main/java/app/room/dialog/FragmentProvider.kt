/*
 * Zero-argument function that returns the same Fragment instance it was built with on every call.
 */
package app.room.dialog

import androidx.fragment.app.Fragment

/**
 * 返回固定的 Fragment。
 */
class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
