/*
 * Hands the gate's bound order to its host's dispatchCallback and skips the call when nothing is
 * bound.
 */
package app.order.ui2

import app.order.ui2.OrderDispatch.ClickGate

internal class DispatchMessageClick(private val clickGate: ClickGate) : Function0<Unit> {
    override fun invoke() {
        val item = clickGate.bean ?: return
        clickGate.host.dispatchCallback(item)
    }
}
