/*
 * Opens the dynamic message screen, starting from the all-circle activity, whenever this
 * no-argument callback is invoked.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.AllCircleActivity
import com.welvavan.potato.activity.dalvozo.DynamicMessageActivity

class AllCircleOpenMessageAction(
        private val activity: AllCircleActivity
) : () -> Unit {

    override fun invoke() {
        DynamicMessageActivity.launch(activity)
    }

}
