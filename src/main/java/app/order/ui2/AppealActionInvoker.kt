/*
 * Passes the host's bean, when one is set, to its adapter's onAppeal.
 */
package app.order.ui2

class AppealActionInvoker(val host: OrderAdapter.ServiceHost) : () -> Unit {
    override fun invoke() {
        host.bean?.run {
            host.adapter.onAppeal(this)
        }
    }

}
