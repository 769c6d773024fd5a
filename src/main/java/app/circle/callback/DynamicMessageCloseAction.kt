/*
 * Finishes the dynamic message activity whenever this no-argument close callback is invoked.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.DynamicMessageActivity

class DynamicMessageCloseAction(
        private val activity: DynamicMessageActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }

}
