/*
 * Returns a member copy with hidden set to the inverse of enabled, so enabled=true makes the
 * member visible.
 */
package app.channel

class VisibilityUpdater(
    private val enabled: Boolean
): (RoomSession.RoomMemberInfo) -> RoomSession.RoomMemberInfo {
    override fun invoke(existedUser: RoomSession.RoomMemberInfo): RoomSession.RoomMemberInfo {
        return existedUser.copy(
            hidden = !enabled
        )
    }
}
