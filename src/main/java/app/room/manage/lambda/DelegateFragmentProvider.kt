/*
 * Returns the fragment given at construction every time it is invoked.
 */
package app.room.manage.lambda

import androidx.fragment.app.Fragment

internal class DelegateFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
