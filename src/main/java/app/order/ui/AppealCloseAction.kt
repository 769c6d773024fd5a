/*
 * Closes the appeal screen when invoked by finishing its activity.
 */
package app.order.ui

import com.welvavan.potato.activity.order.OrderAppealActivity

internal class AppealCloseAction(
    private val activity: OrderAppealActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
