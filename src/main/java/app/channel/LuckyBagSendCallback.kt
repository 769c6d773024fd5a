/*
 * Handles a lucky-bag send response by updating the session level, broadcasting the bag to the
 * room as a gift, logging, and then calling the completion callback. The broadcast takes its id,
 * name, icon, quantity and effects from the nested lucky-bag info, shows no banner and carries no
 * channel id or lock state.
 */
package app.channel

import app.logging.LoggerDelegate
import com.garlerix.model.SendLuckyBagResponse
import com.garlerix.model.UserIncompleteInfo

/**
 * 发送福袋回调包装类
 */
class LuckyBagSendCallback(
    private val roomSession: RoomSession,
    private val users: List<UserIncompleteInfo>,
    private val onDone: (SendLuckyBagResponse) -> Unit
) : (SendLuckyBagResponse) -> Unit {
    override fun invoke(response: SendLuckyBagResponse) {
        // 处理发送结果
        onLuckyBagSent(response)
    }
    /**
     * The sender comes from the session's own member info, which is force-unwrapped. If it is
     * null, this throws and onDone is never called.
     */
    private fun onLuckyBagSent(response: SendLuckyBagResponse) {
        // 更新会话等级信息
        AppSession.currentSession().updateLevel(response.levelInfo)
        // 发送广播消息
        RoomSession.messageHandler(roomSession).onGiftBroadcast(
            SendGiftBroadcast(
                obj = response,
                sender = roomSession.ownMemberInfo()!!.toIncompleteUser(),
                targets = users,
                giftId = response.luckyBagInfo.luckyBagInfo.id,
                giftName = response.luckyBagInfo.luckyBagInfo.name,
                giftIconUrl = response.luckyBagInfo.luckyBagInfo.iconUrl,
                giftCount = response.luckyBagInfo.luckyBagInfo.quantity,
                giftLoveCount = response.lovenum,
                giftEffectsUrl = response.luckyBagInfo.luckyBagInfo.effects,
                showBanner = false,
                channelId = null,
                channelLocked = null,
                dailyRank = response.dailyRank,
                dailyRankNumber = response.dailyRankNumber,
                allSeat = response.allSeat
            ),
            response.userInSeats
        )
        // 记录日志
        LoggerDelegate.info(roomSession.roomIdOf, "发送福袋成功")
        // 调用回调函数
        onDone(response)
    }
}
