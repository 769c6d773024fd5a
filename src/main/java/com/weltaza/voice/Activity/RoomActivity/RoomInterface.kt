package com.weltaza.voice.Activity.RoomActivity

/**
 * What the room's dialogs ask of the room screen that hosts them (RoomActivity): the room menu's
 * entries, the seat menu and the chat input of RoomOtherOperateDialog.
 */
interface RoomInterface {
    fun openRoomSetting()
    fun openRoomPlay()
    fun openDiamond()
    fun openBackground()
    fun openManager()
    fun openBlacklist()
    fun clearLoveNum()
    /** isLocked is the room's state now: a locked room is unlocked, an open one asks for a password. */
    fun lockRoom(isLocked: Boolean)
    /** True when the music panel opened, so the menu may close. */
    fun openMusic(): Boolean
    fun openTuneUp()
    fun reportRoom()
    fun openGift()
    fun operateSeat(block: Boolean, seatIndex: Int)
    fun setFlag(block: Boolean)
    fun kickSeat(seatIndex: Int)
    /** Sends a chat line (a mention of atUserId when isMention); true when the input may close. */
    fun sendMessage(content: String, isMention: Boolean = false, atUserId: String = "", atUserName: String = ""): Boolean
    fun submit(content: String): Boolean
    /** The create-room dialog's outcome: success once the new room is joined; a cancel gives false and "". */
    fun onCreateResult(success: Boolean, message: String)
}
