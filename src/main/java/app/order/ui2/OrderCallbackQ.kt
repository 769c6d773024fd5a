/*
 * Sends the holder's bound order to customerCancelOrder and ignores the tap when none is bound.
 */
package app.order.ui2

internal class OrderCallbackQ(private val holder: OrderAdapter.ServiceHost) : Function0<Unit> {
    override fun invoke() {
        val item = holder.bean ?: return
        holder.adapter.customerCancelOrder(item)
    }
}
