/*
 * Turns push messages into room broadcast events: the numeric type string picks a branch, Gson
 * parses the JSON payload into a private bean, and the bean is reshaped into a SendGiftBroadcast
 * or BagBroadcast for the room service's broadcast listener. Both branches skip events whose
 * channelId equals the current channel's, and nothing is delivered when the listener is null. Only
 * types 1 and 3 are handled. Exceptions from parsing or mapping are caught and printed rather than
 * thrown to the caller.
 */
package com.garlerix.model

import app.channel.BagBroadcast
import app.channel.LuckyGiftItemData
import app.channel.SendGiftBroadcast
import app.channel.ServiceLocator

class PushMessageHandler {
    private val gson = com.google.gson.Gson()

    // 推送类型常量
    private object PushType {
        const val typeZero = 0
        const val typeOne = 1
        const val typeTwo = 2
        const val typeThree = 3
    }

    fun handleMessage(type: String, rawMessage: String) {
        // toIntOrNull gives null for text such as "abc" or " 1", which matches no branch, so the
        // message is dropped without a log.
        when (type.toIntOrNull()) {
            PushType.typeOne -> {
                try {
                    val broadcastBean = gson.fromJson(rawMessage, GiftBroadcastBean::class.java)
                    // Sender and the single receiver get empty gift lists; the gift itself travels
                    // in the giftName, giftIconUrl and giftCount arguments.
                    val sendUser = UserIncompleteInfo(
                        userId = broadcastBean.userId,
                        nickName = broadcastBean.nickName,
                        gifts = mutableListOf()
                    )
                    val receivebeans = listOf(
                        UserIncompleteInfo(
                            userId = broadcastBean.targetUserId,
                            nickName = broadcastBean.targetNickName,
                            gifts = mutableListOf()
                        )
                    )

                    // channelLocked is true only when lockRoom is exactly 1, so 0 or 2 both give
                    // false.
                    val model = SendGiftBroadcast(
                        broadcastBean,
                        sendUser,
                        receivebeans,
                        0L,
                        giftName = broadcastBean.giftName,
                        giftIconUrl = broadcastBean.giftPicUrl,
                        giftCount = broadcastBean.giftNum,
                        null,
                        null,
                        showBanner = true,
                        channelId = broadcastBean.channelId,
                        channelLocked = broadcastBean.lockRoom == 1,
                        allSeat = broadcastBean.allSeat
                    )
                    // 只推送给不在该房间的用户
                    if (broadcastBean.channelId != ServiceLocator.getRoomService().currentChannel()?.channelId) {
                        // The comparison uses a safe call, so with no current channel the right
                        // side is null and the event is forwarded.
                        ServiceLocator.getRoomService().broadcastListener()?.onEvent(model)

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            PushType.typeThree -> {
                try {
                    val broadcastBean = gson.fromJson(rawMessage, BagBroadcastBean::class.java)
                    // Each entry yields at most one BagBroadcast, so one push can emit several
                    // broadcasts, one per target.
                    broadcastBean.luckyBagInfo.luckyBagGiftInfos.forEach {
                        val gifts = mutableListOf<LuckyGiftItemData>()
                        var hasbanner = false
                        // A null gifts list leaves hasbanner false, and that entry is skipped;
                        // return@nested only moves on to the next gift.
                        it.gifts?.forEach nested@{ itsub ->
                            if (itsub.isGiftBanner != 1) return@nested
                            hasbanner = true
                            gifts.add(
                                LuckyGiftItemData(
                                    iconUrl = itsub.iconUrl,
                                    quantity = itsub.quantity,
                                    name = itsub.name
                                )
                            )
                        }
                        // Example: an entry with three gifts, one flagged isGiftBanner 1, produces
                        // a broadcast listing just that one gift.
                        if (hasbanner) {

                            // Each !! throws if luckyBagInfo, senderInfo or targetInfo is null;
                            // because the try wraps the whole loop, that also stops every
                            // remaining entry. Nicknames fall back to "".
                            val giftInfo = BagBroadcast(
                                channelId = broadcastBean.channelId,
                                gifts = gifts,
                                lockRoom = broadcastBean.lockRoom,
                                luckyBagName = broadcastBean.luckyBagInfo.luckyBagInfo!!.name,
                                luckyBagPicUrl = broadcastBean.luckyBagInfo.luckyBagInfo!!.iconUrl,
                                luckyBagQuantity = broadcastBean.luckyBagInfo.luckyBagInfo!!.quantity,
                                nickName = broadcastBean.luckyBagInfo.senderInfo!!.nickName ?: "",
                                targetNickName = it.targetInfo!!.nickName ?: "",
                                targetUserId = it.targetInfo!!.userId,
                                userId = broadcastBean.luckyBagInfo.senderInfo!!.userId
                            )
                            // The same channel rule as type 1 applies, but delivery goes through
                            // onBroadcast instead of onEvent.
                            if (broadcastBean.channelId != ServiceLocator.getRoomService().currentChannel()?.channelId) {
                                ServiceLocator.getRoomService().broadcastListener()?.onBroadcast(giftInfo)

                            }
                        }


                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Keep stops shrinking from removing or renaming these fields, which Gson matches to JSON keys
     * by reflection.
     */
    @androidx.annotation.Keep
    private class GiftBroadcastBean(
        val nickName: String,
        val userId: String,
        val targetNickName: String,
        val targetUserId: String,
        val giftPicUrl: String,
        val giftNum: Int,
        val giftName: String,
        val lockRoom: Int,
        val channelId: String,
        var allSeat: Int?,
    )

    /**
     * Has the same flat shape as GiftBroadcastBean, without the target and lockRoom fields.
     */
    @androidx.annotation.Keep
    private class CapsuleBroadcastBean(
        val userId: String,
        val nickName: String,
        val giftPicUrl: String,
        val giftNum: Int,
        val giftName: String,
        val channelId: String
    )

    /**
     * In the type-3 branch, luckyBagInfo supplies the bag details, the sender and the per-target
     * gift lists.
     */
    @androidx.annotation.Keep
    private class BagBroadcastBean(
        val lockRoom: Int,
        val channelId: String,
        val luckyBagInfo: LuckyBagInfo
    )
}
