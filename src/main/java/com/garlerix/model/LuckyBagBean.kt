package com.garlerix.model

/** A lucky bag on sale: its price (value) in diamonds, or potatoes when type is not 0. */
class LuckyBagBean(
    val id: Long = 0,
    val name: String = "",
    val iconUrl: String = "",
    val value: Int = 0,
    val type: Int = 0,
    val gameDescription: String = "",
)
