/*
 * Function object that, when invoked, makes the callback's order center fragment check its
 * apply-cancel queue.
 */
package app.order.action

import com.welvavan.potato.fragment.order.OrderCenterFragment

internal class CenterReloadAction(
    private val callback: ApplyCancelCallback
) : (() -> Unit){

    override fun invoke() {
        checkQueue()
    }

    fun checkQueue() {
        OrderCenterFragment.checkApplyCancelOrderQueueFor(callback.fragment)
    }

}
