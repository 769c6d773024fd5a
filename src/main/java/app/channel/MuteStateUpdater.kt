package app.channel

class MuteStateUpdater(
    private val enabled: Boolean
): (RoomSession.RoomMemberInfo) -> RoomSession.RoomMemberInfo {
    override fun invoke(existedUser: RoomSession.RoomMemberInfo): RoomSession.RoomMemberInfo {
        // muted is the inverse of enabled, so enabled=true yields an unmuted copy.
        return existedUser.copy(
            muted = !enabled
        )
    }
}
