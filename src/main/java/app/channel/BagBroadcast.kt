/*
 * Holds one lucky-bag broadcast as a channel event, with sender, target, bag details and its
 * gifts.
 */
package app.channel

/**
 * Only channelId and lockRoom may be null.
 */
data class BagBroadcast(
    val channelId: String?,
    val gifts: List<LuckyGiftItemData>,
    val lockRoom: Int?,
    val luckyBagName: String,
    val luckyBagPicUrl: String,
    val luckyBagQuantity: Int,
    val nickName: String,
    val targetNickName: String,
    val targetUserId: String,
    val userId: String,
) : ChannelEventBase()
