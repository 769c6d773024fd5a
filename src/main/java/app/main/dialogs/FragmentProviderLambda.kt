/*
 * Wraps one fragment in a no-argument function that returns that same instance on every call.
 */
package app.main.dialogs

import androidx.fragment.app.Fragment

/** Lambda 供应者：返回 Fragment 实例。 */
internal class FragmentProviderLambda(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
