package app.channel

/** A gift of a lucky bag shown in the bag's banner (PushMessageHandler, BagBroadcast). */
data class LuckyGiftItemData(
    val iconUrl: String?,
    val quantity: Int,
    val name: String?,
)
