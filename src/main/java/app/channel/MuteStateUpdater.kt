package app.channel

class MuteStateUpdater(
    private val enabled: Boolean
): (RoomSession.RoomMemberInfo) -> RoomSession.RoomMemberInfo {
    override fun invoke(existedUser: RoomSession.RoomMemberInfo): RoomSession.RoomMemberInfo {
        // enabled=true yields a copy that may speak (unmuted); false, a muted one.
        return existedUser.copy(
            allowToSpeak = enabled
        )
    }
}
