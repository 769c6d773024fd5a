/*
 * Returns the fragment given at construction, on every call.
 */
package app.room.dialog

import androidx.fragment.app.Fragment

class LockFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
