package app.account.logoff

import androidx.fragment.app.Fragment

/** Holder to get fragment. */
class FragmentHolder(private val fragment: Fragment) : Function0<Fragment> {
  /** Get fragment. */
  override fun invoke(): Fragment = fragment
}
