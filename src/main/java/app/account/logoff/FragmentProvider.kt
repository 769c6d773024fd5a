/*
 * Wraps a fixed fragment as a no-argument function that returns it.
 */
package app.account.logoff

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
