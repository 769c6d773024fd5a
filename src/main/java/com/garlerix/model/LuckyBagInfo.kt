package com.garlerix.model

/**
 * The lucky bag of a bag broadcast push: the bag itself, its sender, and per receiver the gifts
 * it held. isGiftBanner is 1 for a gift that the banner shows.
 */
class LuckyBagInfo(
    val luckyBagInfo: Bag? = null,
    val senderInfo: Person? = null,
    val luckyBagGiftInfos: List<ReceiverGifts> = emptyList(),
) {
    class Bag(val name: String = "", val iconUrl: String = "", val quantity: Int = 0)

    class Person(val userId: String = "", val nickname: String? = null)

    class ReceiverGifts(val targetInfo: Person? = null, val gifts: List<Gift>? = null)

    class Gift(val isGiftBanner: Int = 0, val iconUrl: String? = null, val quantity: Int = 0, val name: String? = null)
}
