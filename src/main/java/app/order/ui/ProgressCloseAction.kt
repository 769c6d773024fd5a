/*
 * Closes the appeal progress screen when invoked by finishing its activity.
 */
package app.order.ui

import com.welvavan.potato.activity.order.OrderAppealProgressActivity

internal class ProgressCloseAction(
    private val activity: OrderAppealProgressActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
