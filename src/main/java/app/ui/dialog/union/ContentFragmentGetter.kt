/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package app.ui.dialog.union

import androidx.fragment.app.Fragment

class ContentFragmentGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
