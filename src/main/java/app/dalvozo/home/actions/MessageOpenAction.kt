/*
 * Opens the dynamic message screen. requireContext throws if the fragment is not attached.
 */
package app.dalvozo.home.actions

import com.welvavan.potato.activity.dalvozo.DynamicMessageActivity
import com.welvavan.potato.fragment.dalvozo.home.DynamicCircleFragment

class MessageOpenAction(private val fragment: DynamicCircleFragment) : () -> Unit {
    override fun invoke() {
        DynamicMessageActivity.launch(fragment.requireContext())
    }
}
