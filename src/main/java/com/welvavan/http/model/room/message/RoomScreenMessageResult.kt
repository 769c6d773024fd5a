package com.welvavan.http.model.room.message

/** The parts of a room screen message: its coloured text pieces and who said it. */
class RoomScreenMessageResult(
    val contents: List<MessageContent> = emptyList(),
    val speakerInfo: SpeakerInfo? = null,
    val bubble: String? = null,
    val joinChannelInfo: JoinChannelUserInfo? = null,
) {
    data class MessageContent(var content: String, val color: String)

    class SpeakerInfo(val userId: String = "", val nickname: String? = null, val avatarUrl: String? = null)

    /** The user a join notice names (RoomEventListener.onJoinChannel). */
    class JoinChannelUserInfo(val userId: String = "")
}
