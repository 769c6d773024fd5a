/*
 * Opens the order center only when the card's order status is 1 or 2. Any other status, for
 * example 3, makes the click do nothing.
 */
package app.permission

import com.welvavan.http.model.chat.PrivateChatCardRecommendInfo
import com.welvavan.potato.activity.order.OrderCenterActivity
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment

class OrderCardAction(
        private val fragment: FixPrivateChatFragment,
        private val orderCardInfo: PrivateChatCardRecommendInfo.OrderCardInfo
) : () -> Unit {

    override fun invoke() {
        val status = orderCardInfo.orderStatus
        if (status == 1 || status == 2) {
            OrderCenterActivity.start(fragment.requireContext())
        }
    }
}
