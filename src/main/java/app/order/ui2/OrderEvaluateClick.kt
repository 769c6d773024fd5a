/*
 * Opens the evaluation screen in view mode for the bound order, identified by its orderSn, and
 * does nothing when the holder has no bound order.
 */
package app.order.ui2

import com.welvavan.potato.activity.order.OrderEvaluateActivity

import app.databinding.ItemOrderCardBinding

internal class OrderEvaluateClick(
    private val boundBinding: ItemOrderCardBinding,
    private val holder: OrderAdapter.ServiceHost
) : Function0<Unit> {
    override fun invoke() {
        val item = holder.bean ?: return
        OrderEvaluateActivity.start(
            boundBinding.tvButtonRight.context, item.orderSn, OrderEvaluateActivity.OPERATE_VIEW
        )
    }
}
