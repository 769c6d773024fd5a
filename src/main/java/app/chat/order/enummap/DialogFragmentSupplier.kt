/*
 * Function object that returns the same Fragment it was built with on every call.
 */
package app.chat.order.enummap

import androidx.fragment.app.Fragment

class DialogFragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
