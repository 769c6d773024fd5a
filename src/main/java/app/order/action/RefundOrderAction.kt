/*
 * Starts a refund request for one order: shows the fragment's loading indicator, then asks its
 * view model to refund by order number.
 */
package app.order.action

import com.welvavan.http.model.order.OrderBean
import com.welvavan.potato.fragment.order.OrderListFragment

class RefundOrderAction(
        val fragment: OrderListFragment
) : (OrderBean) -> Unit {

    override fun invoke(order: OrderBean) {
        fragment.showLoading()
        // The observer receives this action so it can reach the fragment to hide loading and
        // redraw the row.
        fragment.vm.refundOrder(order.orderSn).observe(fragment.viewLifecycleOwner, RefundOrderObserver<Any>(this, order))
    }

}
