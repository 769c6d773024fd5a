package com.weltaza.voice.Activity.MainActivity

/** What the main screen does for its tabs when a room is to be created, joined or returned to. */
interface IChannelHandler {
    fun createRoom()

    /** isLock 1 means the room is locked. */
    fun joinOrReturnRoom(channelId: String, isLock: Int)
}
