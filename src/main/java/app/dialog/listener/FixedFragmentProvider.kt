/*
 * Supplies the same Fragment instance every time it is invoked.
 */
package app.dialog.listener

import androidx.fragment.app.Fragment

internal class FixedFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
