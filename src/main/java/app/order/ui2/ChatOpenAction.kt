/*
 * Starts PrivateChatActivity with the host bean's user id, nickname and avatar URL, taking the
 * context from the tvChat view; nothing happens while the bean is null.
 */
package app.order.ui2

import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity

import app.databinding.ItemOrderMessageBinding

class ChatOpenAction(val binding: ItemOrderMessageBinding, val host: OrderDispatch.ClickGate) : () -> Unit {
    override fun invoke() {
        host.bean?.run {
            PrivateChatActivity.start(
                    binding.tvChat.context,
                    userInfo.userId,
                    userInfo.nickname,
                    userInfo.avatarUrl
            )
        }
    }
}
