package com.garlerix.model

/** One capsule play of the user: how many times, of which gameType (1 diamond), and what it won. */
class CapsuleMyHistoryItemBean(
    val gameType: Int = 0,
    val times: Int = 0,
    val createTime: String? = null,
    val prizes: List<Prize> = emptyList(),
) {
    class Prize(val prizeName: String? = null, val prizeCount: Int = 0)
}
