/*
 * Starts a remove request for one order: shows the fragment's loading indicator, then asks its
 * view model to remove by order number.
 */
package app.order.action

import com.welvavan.http.model.order.OrderBean
import com.welvavan.potato.fragment.order.OrderListFragment

class RemoveOrderAction(
        val fragment: OrderListFragment
) : (OrderBean) -> Unit {

    override fun invoke(order: OrderBean) {
        fragment.showLoading()
        // Only the action is passed on, since the observer shows a message and never touches the
        // order.
        fragment.vm.removeOrder(order.orderSn).observe(fragment.viewLifecycleOwner, RemoveOrderMessageObserver<Any>(this))
    }

}
