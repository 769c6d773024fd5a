/*
 * Click handler that opens the order center screen with the fragment's context.
 */
package app.ui.myself.action

import com.norrotix.fw.activity.home.myself.NewMyselfFragment
import com.welvavan.potato.activity.order.OrderCenterActivity

/**
 * 订单中心点击处理
 */
class OrderCenterAction(private val fragment: NewMyselfFragment) : () -> Unit {
    override fun invoke() {
        // requireContext throws when the fragment is detached.
        OrderCenterActivity.start(fragment.requireContext())
    }
}
