/*
 * Handles a chat-service tap on an order card by sending the host's bean either to the appeal
 * progress screen or to the adapter.
 */
package app.order.ui2

import com.welvavan.potato.activity.order.OrderAppealProgressActivity

import app.databinding.ItemOrderCardBinding

class ChatServiceAction(val binding: ItemOrderCardBinding, val host: OrderAdapter.ServiceHost) : () -> Unit {
    override fun invoke() {
        host.bean?.run {
            // Beans already marked isAlreadyChatService skip the adapter and open
            // OrderAppealProgressActivity with TYPE_CONTACT.
            if (isAlreadyChatService) {
                OrderAppealProgressActivity.start(binding.tvTotalPrice.context, this, OrderAppealProgressActivity.TYPE_CONTACT)
            } else {
                host.adapter.onChatService(this)
            }
        }
    }
}
