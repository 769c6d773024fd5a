/*
 * Returns the fixed fragment it was built with, on every call.
 */
package app.room.dialog

import androidx.fragment.app.Fragment

class DialogFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
