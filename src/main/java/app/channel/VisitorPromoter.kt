/*
 * Maps a Visitor to a copy with the Admin role; members with any other role come back unchanged.
 */
package app.channel

object VisitorPromoter: (RoomSession.RoomMemberInfo) -> RoomSession.RoomMemberInfo {
    override fun invoke(existedUser: RoomSession.RoomMemberInfo): RoomSession.RoomMemberInfo {
        return if (existedUser.role == RoomSession.MemberRole.Visitor) existedUser.copy(
            role = RoomSession.MemberRole.Admin
        ) else existedUser
    }
}
