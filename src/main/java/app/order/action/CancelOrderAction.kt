/*
 * Starts a cancel request for one order: shows the fragment's loading indicator, then asks its
 * view model to cancel by order number.
 */
package app.order.action

import com.welvavan.http.model.order.OrderBean
import com.welvavan.potato.fragment.order.OrderListFragment

class CancelOrderAction(
        val fragment: OrderListFragment
) : (OrderBean) -> Unit {

    override fun invoke(order: OrderBean) {
        fragment.showLoading()
        // Observing with the view lifecycle owner stops delivery once the fragment's view is
        // destroyed.
        fragment.vm.cancelOrder(order.orderSn).observe(fragment.viewLifecycleOwner, CancelOrderObserver2<Nothing>(this, order))
    }

}
