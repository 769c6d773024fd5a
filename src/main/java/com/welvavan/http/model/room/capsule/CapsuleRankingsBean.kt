package com.welvavan.http.model.room.capsule

/** One prize record of the capsule game. gender: 1 male, 2 female; gameType 0 common, 1 diamond. */
class CapsuleRankingsBean(
    val prizeCount: Int = 0,
    val times: Int = 0,
    val avatarUrl: String? = null,
    val createTime: String? = null,
    val prizeName: String? = null,
    val nickname: String? = null,
    val id: Long = 0,
    val gender: Int = 0,
    val prizeIconUrl: String? = null,
    val roundId: String? = null,
    val userId: String = "",
    val prizeValue: Int = 0,
    val gameType: Int = 0,
)
