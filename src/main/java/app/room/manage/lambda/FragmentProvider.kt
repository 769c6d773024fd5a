/*
 * Returns the same fragment instance, held since construction, on every invocation.
 */
package app.room.manage.lambda

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
