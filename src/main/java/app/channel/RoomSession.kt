package app.channel

import com.welvavan.http.model.UserAvatarFrame
import com.welvavan.http.model.UserMedal
import com.welvavan.http.model.UserMount

/**
 * The room the user is in (AppSession.userStore). It holds the current channel; the room part
 * adds the members, seats and room events.
 */
class RoomSession {
    enum class ChannelKind { Entertainment, Communication }

    enum class MemberRole { Visitor, Owner, Admin, InBlackList }

    data class ChannelInfo(
        val accountType: Int,
        val avatarUrl: String?,
        val coverUrl: String?,
        val channelId: String,
        val channelName: String?,
        val channelPwd: String?,
        val channelType: ChannelKind,
        val isLocked: Boolean,
        val onlineNumber: Int,
        val ownerId: String?,
        val welcomingSpeech: String?,
        val showRankings: Boolean,
        val gameName: String?,
        val labels: List<String>,
        val tag: String?,
        val ownerNickname: String?,
        val ownerAccountId: Long,
        val actionType: Int,
        val falseOnlineNumber: Int,
        val channelShareUrl: String?,
        val dispatchHallUrl: String?,
    )

    /** A member of the current room; seatIndex is null while not seated. */
    data class RoomMemberInfo(
        val userId: String,
        val accountId: Long,
        val allowToSpeak: Boolean,
        val allowToType: Boolean,
        val role: MemberRole,
        val avatarUrl: String?,
        val gender: UserModels.Gender,
        val nickname: String?,
        val seatIndex: Int?,
        val loveCount: Int,
        val online: Boolean,
        val robot: Boolean,
        val userAvatarFrame: UserAvatarFrame?,
        val mount: UserMount?,
        val charmLevel: Int,
        val fortuneLevel: Int,
        val fortuneLevelParentIcon: String?,
        val fortuneLevelBannerIcon: String?,
        val userMedals: List<UserMedal>?,
        val richesRank: Int,
    )

    /** One prize record of the capsule game. */
    data class CapsuleRankings(
        val prizeCount: Int,
        val times: Int,
        val avatarUrl: String?,
        val createTime: String?,
        val prizeName: String?,
        val nickname: String?,
        val id: Long,
        val gender: UserModels.Gender,
        val prizeIconUrl: String?,
        val roundId: String?,
        val userId: String,
        val prizeValue: Int,
    )

    private var channel: ChannelInfo? = null

    fun currentChannel(): ChannelInfo? = channel

    /** The room screen listens here for gift and lucky-bag broadcasts of other rooms. */
    var roomEventListener: RoomEventListener? = null

    fun broadcastListener(): RoomEventListener? = roomEventListener

    /** The cover of the user's own room, the one a new cover list marks as selected. */
    fun defaultCover(): ChannelInfo? = channel

    /** A channel of the previous server is dropped when the base URL changes. */
    fun refresh() {
        channel = null
    }
}
