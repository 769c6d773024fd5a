/*
 * Returns the fragment given at construction on every call, as a fragment-producing function.
 */
package app.union.fragment.callback

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

/**
 * 自定义Fragment提供器
 *
 */
class FragmentHolderSupplier(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
