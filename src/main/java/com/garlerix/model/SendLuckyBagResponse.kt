package com.garlerix.model

/**
 * Server reply to a lucky-bag send (and the room action "zsfd" that tells it): the sender's
 * diamonds left, the bag with its sender and each receiver's gifts, the love it brought, the
 * daily ranking, whether it went to every seat, the seats afterwards and the sender's wealth level.
 */
class SendLuckyBagResponse(
    val diamondsAmount: Int = 0,
    val luckyBagInfo: LuckyBagInfo = LuckyBagInfo(),
    val lovenum: Int? = null,
    val dailyRank: List<RankUserBean>? = null,
    val dailyRankNumber: Int? = null,
    val allSeat: Int? = null,
    val userInSeats: List<ChannelUserBean>? = null,
    val levelInfo: LevelInfoBean? = null,
)
