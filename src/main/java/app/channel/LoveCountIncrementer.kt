/*
 * Returns a member copy whose loveCount grows by the gift's love count.
 */
package app.channel

class LoveCountIncrementer(
    private val counter: SendGiftBroadcast
): (RoomSession.RoomMemberInfo) -> RoomSession.RoomMemberInfo {
    override fun invoke(member: RoomSession.RoomMemberInfo): RoomSession.RoomMemberInfo {
        // giftLoveCount must be non-null or this throws; for example, 5 plus a gift count of 3
        // gives 8.
        return member.copy(
            loveCount = member.loveCount + counter.giftLoveCount!!.toInt()
        )
    }
}
