/*
 * Clears a member's seat locally. When the current user is an admin or owner, it also asks the
 * session to kick that member from the seat.
 */
package app.channel

import app.channel.AudioPlayerApi.MemberRole

/**
 * 座位踢用户处理器
 */
class SeatKickHandler(
    private val roomSession: RoomSession
) : (String) -> Unit {
    override fun invoke(userId: String) {
        // 处理踢用户逻辑
        kickUser(userId)
    }

    private fun kickUser(userId: String) {
        // 查找用户并移除座位
        roomSession.findMember(userId)?.let { memberRecord ->
            if (memberRecord.seatIndex != null) {
                // The local state changes first, even for non-admins. A member who has no seat or
                // is not found is left untouched.
                roomSession.updateMember(memberRecord.copy(seatIndex = null, isSpeaking = false))
                if (roomSession.ownMemberInfo()?.role == MemberRole.Admin ||
                    roomSession.ownMemberInfo()?.role == MemberRole.Owner
                ) {
                    // 踢用户下麦
                    roomSession.kickFromSeat(memberRecord.userId, SilentResultListener)
                }
            }
        }
    }
}
