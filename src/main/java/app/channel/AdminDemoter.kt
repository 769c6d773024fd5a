/*
 * Maps a room member to a copy with the Visitor role when it was Admin; members with any other
 * role come back as the same instance.
 */
package app.channel

object AdminDemoter: (RoomSession.RoomMemberInfo) -> RoomSession.RoomMemberInfo {
    override fun invoke(existedUser: RoomSession.RoomMemberInfo): RoomSession.RoomMemberInfo {
        return if (existedUser.role == RoomSession.MemberRole.Admin) existedUser.copy(
            role = RoomSession.MemberRole.Visitor
        ) else existedUser
    }
}
