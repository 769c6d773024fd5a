/*
 * Function object run with a chosen order. Both invoke and onOrderSelected send the order to the
 * fragment's customerApplyCancelService.
 */
package app.order.action

import com.welvavan.http.model.order.OrderBean
import com.welvavan.potato.fragment.order.OrderListFragment

internal class OrderSelectAction(
    private val fragment: OrderListFragment,
) : ((OrderBean) -> Unit) {

    override fun invoke(order: OrderBean) {
        onOrderSelected(order)
    }

    fun onOrderSelected(order: OrderBean) {
        fragment.customerApplyCancelService(order)
    }

}
