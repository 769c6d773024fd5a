/*
 * Opens a private chat with the bound order's user, passing the id, nickname and avatar from
 * userInfo; a holder with no bound order ignores the tap.
 */
package app.order.ui2

import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity

import app.databinding.ItemOrderCardBinding

internal class TaChatClick(
    private val boundBinding: ItemOrderCardBinding,
    private val holder: OrderAdapter.ServiceHost
) : Function0<Unit> {
    override fun invoke() {
        val item = holder.bean ?: return
        PrivateChatActivity.start(
            boundBinding.tvPayAmount.context, item.userInfo.userId, item.userInfo.nickname,
            item.userInfo.avatarUrl
        )
    }
}
