/*
 * Finishes the publish circle activity whenever this no-argument close callback is invoked.
 */
package app.circle.callback

import com.welvavan.potato.activity.dalvozo.PublishCircleActivity

class PublishCloseAction(
        private val activity: PublishCircleActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }

}
