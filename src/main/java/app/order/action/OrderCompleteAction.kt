/*
 * Completes an order from the order list. It shows loading, then calls the view model's
 * completeOrder with the order number. The result is observed with an OrderCompleteObserver bound
 * to the fragment's view lifecycle, and that observer hides loading again.
 */
package app.order.action

import com.welvavan.http.model.order.OrderBean
import com.welvavan.potato.fragment.order.OrderListFragment

internal class OrderCompleteAction(
    val fragment: OrderListFragment,
) : ((OrderBean) -> Unit) {

    override fun invoke(order: OrderBean) {
        onCompleteOrder(order)
    }

    fun onCompleteOrder(order: OrderBean) {
        fragment.showLoading()
        OrderListFragment.getViewModelFor(fragment)
            .completeOrder(order.orderSn)
            .observe(fragment.viewLifecycleOwner, OrderCompleteObserver<Any>(this, order))
    }

}
