package com.garlerix.model

import androidx.annotation.Keep

/**
 * A gift sent in a room, as the room's chat room tells it ("ayby"): the sender, the receivers with
 * their seats, the gift and how many, the love it brought each receiver, and the seats afterwards.
 */
@Keep
class MessageSendGift(
    val userId: String = "",
    val userName: String? = null,
    val avatarUrl: String? = null,
    val targets: List<Target> = emptyList(),
    val id: Long = 0,
    val giftName: String = "",
    val giftUrl: String = "",
    val giftNum: Int = 0,
    val lovenum: Int? = null,
    val effectsUrl: String? = null,
    val isGiftBanner: Int = 0,
    val dailyRank: List<RankUserBean>? = null,
    val dailyRankNumber: Int? = null,
    val allSeat: Int? = null,
    val seatedUsers: List<ChannelUserBean>? = null,
) {
    @Keep
    class Target(val userId: String = "", val userName: String? = null, val seat: Int? = null)
}
