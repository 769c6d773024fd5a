/*
 * Hands back the same fragment it was constructed with on every invoke.
 */
package app.room.dialog

import androidx.fragment.app.Fragment

class GiftFragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
