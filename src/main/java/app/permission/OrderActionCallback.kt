/*
 * Routes clicks from the chat message list to screens, dialogs and fragment order methods. Some
 * order actions call the fragment at once. Others first show a confirm dialog, and the follow-up
 * action object runs only on confirm. Every path needs the fragment attached, since requireContext
 * and requireActivity throw otherwise. Voice playback parses the message content as a VoiceBean
 * and plays it through the shared media player with the fragment's media holder.
 */
package app.permission

import app.chat.db.message.Message2
import app.channel.ServiceLocator
import app.chat.order.action.ChattingAdapter.MessageActionListener
import app.manager.MediaPlayerManager
import app.net.http.GsonHolder
import app.room.join.RoomJoinDispatcher
import app.util.NavigationUtil
import app.util2.DialogUtils
import com.welvavan.potato.activity.order.OrderCenterActivity
import com.welvavan.potato.activity.share.OperationActivity
import com.welvavan.potato.activity.union.UnionDetailActivity
import com.welvavan.potato.view.dialog.StandardConfirmCancelDialog
import com.garlerix.model.ChatAccompanyOrderBean
import com.garlerix.model.VoiceBean
import com.weltaza.voice.Activity.PrivateChatActivity.fragment.FixPrivateChatFragment
import com.weltaza.voice.Activity.SimpleWebActivity.SimpleWebActivity

class OrderActionCallback(val fragment: FixPrivateChatFragment) : MessageActionListener {

    override fun onLoadMore() {
        // Opens the order center for the whole list; no order or message is involved.
        OrderCenterActivity.start(fragment.requireContext())
    }

    override fun onStartService(orderBean: ChatAccompanyOrderBean, message: Message2) {
        // Goes straight to the fragment with no confirmation, as do onConfirmCancel, onOrderAction
        // and onEvaluate.
        fragment.accompanyOrderRestartServiceImpl(orderBean, message)
    }

    override fun onConfirmCancel(orderBean: ChatAccompanyOrderBean, message: Message2) {
        fragment.accompanyOrderRejectApplyCancelServiceImpl(orderBean, message)
    }

    override fun onCancelAccept(orderBean: ChatAccompanyOrderBean, message: Message2) {
        // As in the dialogs below, the order step is only the confirm callback, so it runs
        // only after the user confirms.
        StandardConfirmCancelDialog(fragment.requireContext()).apply {
            setContent("是否要取消接单？")
            // The prompt asks whether to cancel taking the order; the same second-action class
            // also backs the end-service dialog below.
            setConfirmCallback(AccompanyOrderSecondAction(this@OrderActionCallback, orderBean, message))
        }.also {
            // showSafely receives the activity, and the dialog itself is built on the fragment's
            // context.
            DialogUtils.showSafely(fragment.requireActivity(), it)
        }
    }

    override fun onOrderAction(orderBean: ChatAccompanyOrderBean, message: Message2, isAccept: Boolean) {
        fragment.accompanyStartOrderEvaluateActivityImpl(orderBean, message, isAccept)
    }

    override fun onOrderCenter(orderBean: ChatAccompanyOrderBean, message: Message2) {
        StandardConfirmCancelDialog(fragment.requireContext()).apply {
            setContent("是否要对此订单进行结束服务")
            // The prompt asks whether to end service for this order, and it reuses the second
            // action used in onCancelAccept.
            setConfirmCallback(AccompanyOrderSecondAction(this@OrderActionCallback, orderBean, message))
        }.also {
            DialogUtils.showSafely(fragment.requireActivity(), it)
        }
    }

    override fun onOrderAccept(orderBean: ChatAccompanyOrderBean, message: Message2) {
        // "立即接单" takes the order at once (rest/accompany/1.6/order/confirm).
        fragment.accompanyConfirmOrderImpl(orderBean, message)
    }

    override fun onCompleteService(orderBean: ChatAccompanyOrderBean, message: Message2) {
        StandardConfirmCancelDialog(fragment.requireContext()).apply {
            setContent("确认取消服务，系统将退款给对方")
            // This dialog warns that cancelling refunds the other party, and confirming runs the
            // fourth action, not the second.
            setConfirmCallback(AccompanyOrderFourthAction(this@OrderActionCallback, orderBean, message))
        }.also {
            DialogUtils.showSafely(fragment.requireActivity(), it)
        }
    }

    override fun onEvaluate(orderBean: ChatAccompanyOrderBean, message: Message2) {
        fragment.accompanyCompleteOrderImpl(orderBean, message)
    }

    override fun onActivityClick(reportId: Int, reportScene: Int, reportExtra: String) {
        OperationActivity.startWithReport(fragment.requireContext(), reportId, reportScene, reportExtra)
    }

    override fun onPageClick(url: String) {
        SimpleWebActivity.start(fragment.requireContext(), url)
    }

    override fun onGuildClick(guildId: String) {
        UnionDetailActivity.start(fragment.requireContext(), guildId)
    }

    override fun onRoomClick(channelId: String) {
        // The false argument is passed through to enterRoom unchanged.
        RoomJoinDispatcher.enterRoom(fragment.requireActivity(), channelId, false)
    }

    override fun onItemClick() {
        // An item tap is handed to the panel helper's back handling.
        fragment.mPanelSwitchHelper.hookSystemBackByPanelSwitcher()
    }

    override fun onAvatarClick(isSelf: Boolean) {
        if (isSelf) {
            // The self case reads the current user with !!, so it throws when no user is set.
            // Other users open by the fragment's oid.
            NavigationUtil.openUserDetail(fragment.requireActivity(), ServiceLocator.getInstance().currentUser!!.userId)
        } else {
            NavigationUtil.openUserDetail(fragment.requireActivity(), fragment.oid)
        }
    }

    override fun onVoiceClick(message: Message2, position: Int) {
        // 自己发出的语音播放本地文件，否则播放远程地址
        val url = GsonHolder.instance.fromJson(message.content, VoiceBean::class.java).run {
            // A null current user never matches the sender, so the remote url is used.
            if (message.senderId == ServiceLocator.getInstance().currentUser?.userId) localPath else url
        }
        // The row position is set before loading, so the holder knows which item the playback
        // belongs to.
        fragment.simpleMediaHolder.playPos = position
        MediaPlayerManager.getInstance().loadMediaUrl(url, fragment.simpleMediaHolder)
    }

    override fun onSendRetry(message: Message2?) {
        // A null message is ignored and nothing is resent.
        message?.run {
            fragment.chattingViewModel.resendMessage(this)
        }
    }
}
