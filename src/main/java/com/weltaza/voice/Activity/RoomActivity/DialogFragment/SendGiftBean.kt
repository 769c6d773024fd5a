package com.weltaza.voice.Activity.RoomActivity.DialogFragment

/**
 * The body of a gift send (operate 306 gift, 312 backpack gift, 314 lucky bag): the same fields,
 * under the same names, as the map ChannelApiClient signs for it.
 */
class SendGiftBean(
    val userId: String,
    val channelId: String,
    val giftId: String,
    val giftCount: String,
    val allSeat: String,
    val operateType: String,
    val timestamp: String,
    val targetIds: Array<String>
)
