package com.weltaza.voice.Activity.RoomActivity.MessageProcessingUnit

/** A gift sent in the room, as the public screen shows it: its name, whether it went to every seat. */
class GiftMessage(val giftName: String = "", val allSeat: Boolean = false) {
    /** One receiver of a gift and the seat they sit on. */
    class GiftMessageTargetBean(val userId: String, val userName: String, val seat: Int)
}
