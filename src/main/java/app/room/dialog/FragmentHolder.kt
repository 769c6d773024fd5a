/*
 * Function object that returns the same fragment, given at construction, on every call.
 */
package app.room.dialog

import androidx.fragment.app.Fragment

class FragmentHolder(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment

}
