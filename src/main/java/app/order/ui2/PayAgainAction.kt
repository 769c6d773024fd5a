/*
 * Starts AccompanyPlaceOnOrderActivity for the host bean's targetUserId and orderItem.skillId;
 * nothing happens while the bean is null.
 */
package app.order.ui2

import com.welvavan.potato.activity.veldator.AccompanyPlaceOnOrderActivity

import app.databinding.ItemOrderCardBinding

class PayAgainAction(val binding: ItemOrderCardBinding, val host: OrderAdapter.ServiceHost) : () -> Unit {
    override fun invoke() {
        host.bean?.run {
            AccompanyPlaceOnOrderActivity.start(
                    this@PayAgainAction.binding.tvLabel1.context,
                    targetUserId,
                    orderItem.skillId
            )
        }
    }
}
