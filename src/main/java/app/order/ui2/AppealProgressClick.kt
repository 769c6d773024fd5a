/*
 * Opens the appeal progress screen in appeal mode for the holder's bound order, using the card's
 * context, and ignores the tap when no order is bound.
 */
package app.order.ui2

import com.welvavan.potato.activity.order.OrderAppealProgressActivity

import app.databinding.ItemOrderCardBinding

internal class AppealProgressClick(
    private val boundBinding: ItemOrderCardBinding,
    private val holder: OrderAdapter.ServiceHost
) : Function0<Unit> {
    override fun invoke() {
        val item = holder.bean ?: return
        OrderAppealProgressActivity.start(boundBinding.tvOrderTime.context, item, OrderAppealProgressActivity.TYPE_APPEAL)
    }
}
