/*
 * Returns a copy of a room member with its seat set to null, leaving the original unchanged.
 */
package app.channel

internal object ExistedUserClearer : (RoomSession.RoomMemberInfo) -> RoomSession.RoomMemberInfo {

    // 复制成员信息并清空座位
    override fun invoke(existedUser: RoomSession.RoomMemberInfo): RoomSession.RoomMemberInfo {
        return existedUser.copy(seatIndex = null)
    }

}
