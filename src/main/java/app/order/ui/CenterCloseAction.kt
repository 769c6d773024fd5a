/*
 * Closes the order center screen when invoked by finishing its activity.
 */
package app.order.ui

import com.welvavan.potato.activity.order.OrderCenterActivity

internal class CenterCloseAction(
    private val activity: OrderCenterActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
