package com.welvavan.http.model.room.message

/** The parts of a room screen message. */
class RoomScreenMessageResult {
    /** The user a join notice names (RoomEventListener.onJoinChannel). */
    class JoinChannelUserInfo
}
