/*
 * Connects the buttons of the apply-cancel order dialog to the order center fragment and to the
 * private chat screen. Every action reads the service-order bean that the callback received when
 * it was built.
 */
package app.order.action

import app.channel.ServiceLocator
import com.welvavan.http.model.order.ApplyCancelServiceOrderBean
import com.welvavan.potato.fragment.order.OrderCenterFragment
import com.welvavan.potato.view.dialog.order.ApplyCancelOrderDialog
import com.weltaza.voice.Activity.PrivateChatActivity.PrivateChatActivity

class ApplyCancelCallback(
    private val dialog: ApplyCancelOrderDialog,
    val fragment: OrderCenterFragment,
    private val bean: ApplyCancelServiceOrderBean
) : ApplyCancelOrderDialog.OperateListener {

    override fun onAgree() {
        fragment.rejectApplyCancelServiceFor(bean.orderSn)
    }

    override fun onRefuse() {
        fragment.agreeApplyCancelServiceFor(bean.orderSn)
    }

    /**
     * Opens a private chat with the user who placed the order, using that user's id, nickname and
     * avatar. requireContext throws if the dialog is not attached at that moment.
     */
    override fun onChatTa() {
        PrivateChatActivity.start(
            dialog.requireContext(),
            bean.placeUserId,
            bean.placeNickname,
            bean.placeAvatarUrl
        )
        // After the chat starts, a CenterReloadAction built from this callback is posted with a
        // delay of 500.
        ServiceLocator.postDelayed(500L, CenterReloadAction(this))
    }
}
