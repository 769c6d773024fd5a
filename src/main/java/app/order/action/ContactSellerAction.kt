/*
 * Wraps an order-list fragment as a function value that passes a given order to its
 * bigGodRefuseOrder handler.
 */
package app.order.action

import com.welvavan.http.model.order.OrderBean
import com.welvavan.potato.fragment.order.OrderListFragment

class ContactSellerAction(val fragment: OrderListFragment) : (OrderBean) -> Unit {

    override fun invoke(it: OrderBean) {
        fragment.bigGodRefuseOrder(it)
    }

}
