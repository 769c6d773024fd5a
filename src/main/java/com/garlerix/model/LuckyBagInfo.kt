package com.garlerix.model

/**
 * A lucky bag as a bag broadcast push or a lucky-bag send tells it: the bag itself, its sender,
 * and per receiver the gifts it held. isGiftBanner is 1 for a gift that the banner shows.
 */
class LuckyBagInfo(
    val luckyBagInfo: Bag = Bag(),
    val senderInfo: UserIncompleteInfo? = null,
    val luckyBagGiftInfos: List<ReceiverGifts> = emptyList(),
) {
    class Bag(val id: Long = 0, val name: String = "", val iconUrl: String = "", val quantity: Int = 0, val effects: String? = null)

    class ReceiverGifts(val targetInfo: UserIncompleteInfo? = null, val gifts: List<Gift>? = null)

    class Gift(val isGiftBanner: Int = 0, val iconUrl: String? = null, val quantity: Int = 0, val name: String? = null)
}
