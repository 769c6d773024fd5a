/*
 * Wraps a refresh of the fragment's apply-cancel service order list as a callback that takes no
 * arguments.
 */
package app.order.action

import com.welvavan.potato.fragment.order.OrderCenterFragment

class RefreshOrdersAction(
    private val fragment: OrderCenterFragment,
    private val orders: List<String>
): () -> Unit{
    override fun invoke() {
        fragment.refreshApplyCancelServiceOrderListFor()
    }
}
