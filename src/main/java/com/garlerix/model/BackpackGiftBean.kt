package com.garlerix.model

/** A gift in the user's backpack, count of them; isTimeLimit 1 marks one that expires. */
class BackpackGiftBean(
    val giftId: Long = 0,
    val name: String = "",
    val iconUrl: String = "",
    val value: Int = 0,
    val type: Int = 0,
    val count: Int = 0,
    val isTimeLimit: Int = 0,
)
