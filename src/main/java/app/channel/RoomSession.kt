package app.channel

import app.config2.AppConfig
import com.garlerix.model.ChannelUserBean
import com.garlerix.model.JoinChannelResponse
import com.weltaza.voice.FloatBall.service.ForegroundService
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
        val lockedSeats: List<Int> = emptyList(),
    )

    /**
     * A member of the current room; seatIndex is null while not seated. The one member type of the
     * room (a room action's complete user, the room screens' seat info).
     */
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
        val mount: UserMount? = null,
        val charmLevel: Int = 0,
        val fortuneLevel: Int,
        val fortuneLevelParentIcon: String?,
        val fortuneLevelBannerIcon: String?,
        val userMedals: List<UserMedal>?,
        val richesRank: Int = 0,
        val accountLevel: Int? = null,
    ) {
        /** The names that room actions (UserInfoConverterKt) and the room's screens read. */
        val canSendAudio get() = allowToSpeak
        val canSendMessage get() = allowToType
        val nickName get() = nickname
        val avatarFrame get() = userAvatarFrame
        val medals: List<UserMedal> get() = userMedals ?: emptyList()
    }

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

    fun getCurrentChannel(): ChannelInfo? = channel

    fun currentRoom(): ChannelInfo? = channel

    /** The user in the room: as seated, or else as the join's answer has them, with the role that swfg/cxfg gave them since. */
    fun ownMemberInfo(): RoomMemberInfo? = AppSession.channelRepo.getCurrentUser()

    /** The user as the join's answer has them in the room (their role off a seat too); swfg and cxfg change the role. */
    var ownMember: RoomMemberInfo? = null

    /** The room's id, the tag of the room's log lines. */
    val roomIdOf: String get() = channel?.channelId ?: ""

    /** The room as the server has it after its owner or an admin changed it (name, notice, password, locked seats). */
    fun applyChannel(bean: com.garlerix.model.ChannelBean) {
        if (channel?.channelId == bean.channelId) updateChannel(bean.toChannelInfo())
    }

    /** The room as a room action changed it (RoomMessageHandler); the room screen refreshes. */
    fun updateChannel(info: ChannelInfo) {
        channel = info
        notifyChannelChanged()
    }

    /** The room's online count changed by (a member came, left or was put out); the room screen refreshes. */
    fun changeOnlineCount(by: Int) {
        channel?.let { updateChannel(it.copy(onlineNumber = maxOf(0, it.onlineNumber + by))) }
    }

    /** Opens (open) or locks seat position, as a room action without the room's details tells it. */
    fun setSeatOpen(position: Int, open: Boolean) {
        val channel = channel ?: return
        updateChannel(channel.copy(lockedSeats = if (open) channel.lockedSeats - position else (channel.lockedSeats + position).distinct()))
    }

    /** Opens or locks every seat but the host's (seat 0), as the seat menu's lock-all does. */
    fun setAllSeatsOpen(open: Boolean) {
        val channel = channel ?: return
        updateChannel(channel.copy(lockedSeats = if (open) emptyList() else (1..8).toList()))
    }

    /** OnlineReporter's loop: it runs every onlineReportInterval and reports every sixth run unless reportsEveryTick. */
    val handler: android.os.Handler get() = AppSession.handler
    val onlineReportInterval = 10_000L
    var onlineReportCount = 0L
    private var onlineReporter: OnlineReporter? = null

    fun reportsEveryTick() = false

    /** Tests the failure code of an online report; none is set. */
    fun onlineReportListener(): java.util.function.Predicate<Int>? = null

    /** Who sits on the room's nine seats (null for a free seat), as the server's last seat list had it. */
    private val seats = arrayOfNulls<RoomMemberInfo>(9)

    fun getMicSeats(): List<RoomMemberInfo?> = seats.toList()

    private fun applySeats(list: List<ChannelUserBean>?) {
        seats.fill(null)
        list?.map { it.toChannelUser() }?.forEach { member -> member.seatIndex?.let { seats[it] = member } }
        seatsChanged()
    }

    /** The user publishes their voice while seated and allowed to speak (not mic-banned); the room screen refreshes. */
    private fun seatsChanged() {
        val self = AppSession.stateStore.account?.userId
        channel?.let { AppSession.sessionStore.setPublishing(it.channelId, self ?: "", seats.any { it != null && it.userId == self && it.canSendAudio }) }
        notifyChannelChanged()
    }

    /** The seats as the server's list has them (a seat request's answer, a room action's seatedUsers). */
    fun updateSeatedUsers(list: List<ChannelUserBean>) = applySeats(list)

    fun findSeatUser(userId: String): RoomMemberInfo? = seats.firstOrNull { it?.userId == userId }

    /** Puts member on the seat its seatIndex names, off any seat it had (on none while seatIndex is null). */
    fun putSeatUser(member: RoomMemberInfo) {
        seats.indices.filter { seats[it]?.userId == member.userId }.forEach { seats[it] = null }
        member.seatIndex?.let { seats[it] = member }
        seatsChanged()
    }

    /** The seated user userId as update returns them, or off the seats for null; nothing if userId is not seated. */
    fun updateSeatUser(userId: String, update: (RoomMemberInfo) -> RoomMemberInfo?) {
        val member = findSeatUser(userId) ?: return
        putSeatUser(update(member) ?: member.copy(seatIndex = null))
    }

    /** Takes everyone off the seats. */
    fun resetSeats() {
        seats.fill(null)
        seatsChanged()
    }

    /** The room's events (RoomMessageHandler's room actions, other rooms' broadcasts): the room screen listens here. */
    var roomEventListener: RoomEventListener? = null

    fun eventListener(): RoomEventListener? = roomEventListener

    fun broadcastListener(): RoomEventListener? = roomEventListener

    /** The room or its seats changed: the room screen refreshes. */
    fun notifyChannelChanged() {
        eventListener()?.onRoomRefresh()
    }

    /** Reads the room actions of the room's chat room (MessageReceivedHandler) into the room and its seats. */
    internal val messageHandler = RoomMessageHandler()

    /** The online reports of the room the user is in (UserModels.enterRoom): one loop, restarted on each join. */
    fun startOnlineReports() {
        val reporter = onlineReporter ?: OnlineReporter(this).also { onlineReporter = it }
        handler.removeCallbacks(reporter)
        handler.post(reporter)
    }

    /** Asks for the room's lock status; onResult gets true and "0" (open) or "1" (locked), or false and the error. */
    fun checkRoom(channelId: String, onResult: (Boolean, String) -> Unit) {
        AppSession.service.getChannelLockStatus(channelId, { onResult(true, it.lockedStatus.toString()) }, FailureMessageForwarder(onResult))
    }

    /**
     * Joins the room on the server, then its voice and its chat room. The channel is current once
     * the server has let the user in; a failed voice or chat login leaves the room again.
     */
    fun joinRoom(channelId: String, password: String?, followUserId: String, onResult: (Boolean, String) -> Unit) {
        // A user is in one room at a time: the one the user is in is left first.
        if (channel != null && channel!!.channelId != channelId) {
            return leaveRoom { _, _ -> joinRoom(channelId, password, followUserId, onResult) }
        }
        AppSession.service.joinChannel(channelId, password, followUserId, JoinChannelHandler(this, onResult), FailureMessageForwarder(onResult))
    }

    companion object {
        /** The server let the user in: the channel is current, its seats the server's, its chat room's room actions read. */
        fun onJoinResponse(session: RoomSession, response: JoinChannelResponse) {
            session.channel = response.channelInfo!!.toChannelInfo()
            session.ownMember = response.userInChannel?.toChannelUser()
            session.applySeats(response.userInSeat)
            AppSession.connectionManager.channelMessageHandler = MessageReceivedHandler(session)
        }

        /** The room's voice, then its chat room (JoinResultHandler); a failed voice login leaves the room again. */
        fun finishJoin(session: RoomSession, callback: (Boolean, String) -> Unit) {
            val channelId = session.channel!!.channelId
            AppSession.sessionStore.loginRoom(channelId, AppSession.stateStore.account!!.userId) { voiceOk, voiceMessage ->
                if (!voiceOk) {
                    session.leaveRoom { _, _ -> callback(false, voiceMessage) }
                } else {
                    // The engine takes a publish only once logged in: a user who entered seated publishes now.
                    session.seatsChanged()
                    AppSession.connectionManager.joinChannel(channelId, JoinResultHandler(RoomJoinCallback(AudioPlayerApi, callback)))
                }
            }
        }

        internal fun messageHandler(session: RoomSession): RoomMessageHandler = session.messageHandler
    }

    /**
     * Creates the user's own room on the server (its kind, labels and name as ChannelApiClient.createChannel
     * sends them), then joins it as joinRoom does.
     */
    fun createRoom(kind: ChannelKind, labels: List<String>, channelName: String, gameName: String, followUserId: String, onResult: (Boolean, String) -> Unit) {
        AppSession.service.createChannel(kind, labels, channelName, gameName, followUserId, {
            joinRoom(it.channelInfo!!.channelId, null, followUserId, onResult)
        }, FailureMessageForwarder(onResult))
    }

    /** Takes seat index (0 to 8); the seats are the server's list after the move. */
    fun takeSeat(index: Int, onResult: (Boolean, String) -> Unit) {
        val channelId = channel?.channelId ?: return onResult(false, "")
        AppSession.service.enterSeat(channelId, index, UserListCallback(this, onResult), FailureMessageForwarder(onResult))
    }

    /** Leaves the user's seat (operate 302, with no target: the user's own seat). */
    fun leaveSeat(onResult: (Boolean, String) -> Unit) {
        val channelId = channel?.channelId ?: return onResult(false, "")
        AppSession.service.assignSeat(channelId, -1, UserListCallback(this, onResult), FailureMessageForwarder(onResult))
    }

    /**
     * Locks (lock) or opens the seats indexes one after another (operate 102/101); the room then has the
     * server's locked seats. onResult gets the first failure, or true once all are done.
     */
    fun lockSeats(indexes: List<Int>, lock: Boolean, onResult: (Boolean, String) -> Unit) {
        val channelId = channel?.channelId ?: return onResult(false, "")
        if (indexes.isEmpty()) return onResult(true, "")
        AppSession.service.setSeatOpen(channelId, indexes[0], !lock, {
            applyChannel(it)
            lockSeats(indexes.drop(1), lock, onResult)
        }, FailureMessageForwarder(onResult))
    }

    /** Takes the user on seat index off it (operate 200); the seats are then the server's list (305). */
    fun kickSeat(index: Int, onResult: (Boolean, String) -> Unit) {
        val channelId = channel?.channelId ?: return onResult(false, "")
        val target = seats[index] ?: return onResult(false, "")
        AppSession.service.kickOutOfSeat(channelId, target.userId, {
            AppSession.service.getSeatUsers(channelId, UserListCallback(this, onResult), FailureMessageForwarder(onResult))
        }, FailureMessageForwarder(onResult))
    }

    /** Clears the love count of userId, or of everyone in the room when null; the seats are then the server's list. */
    fun clearLove(userId: String?, onResult: (Boolean, String) -> Unit) {
        val channelId = channel?.channelId ?: return onResult(false, "")
        AppSession.service.clearLoveCount(channelId, userId, {
            AppSession.service.getSeatUsers(channelId, UserListCallback(this, onResult), FailureMessageForwarder(onResult))
        }, FailureMessageForwarder(onResult))
    }

    /** Leaves the room: its chat room and voice, then the server. The channel is no longer current. */
    fun leaveRoom(onResult: (Boolean, String) -> Unit) {
        val channelId = channel?.channelId ?: return onResult(false, "")
        AppSession.connectionManager.quitChannel()
        AppSession.connectionManager.channelMessageHandler = null
        AudioPlayerApi.setChannelState(AudioPlayerApi, AudioPlayerApi.ChannelEvent.QuitChannel)
        // As the first commit's quit-channel handler does (app/callback/ChannelEventHandler).
        ForegroundService.stop(AppConfig.context)
        AppSession.sessionStore.logoutRoom(channelId)
        channel = null
        seats.fill(null)
        // A room screen closed without exiting stayed the listener (its lines kept for a return) until now.
        roomEventListener = null
        AppSession.service.leaveRoom(channelId, onResult)
    }

    /**
     * Sends count of a gift (operate 306) to users of the room; the price comes out of the
     * sender's diamonds and the server tells the room. The sender's level and seats follow the
     * answer (GiftSendSuccessLogger). onFailure gets the server's message.
     */
    fun sendGift(giftId: String, count: Int, allSeats: Boolean, users: List<com.garlerix.model.UserIncompleteInfo>,
                 onSuccess: (com.garlerix.model.SendGiftResponse?) -> Unit, onFailure: (String) -> Unit, giftData: Any) {
        val channelId = channel?.channelId ?: return onFailure("")
        AppSession.service.sendGift(channelId, giftId, count, allSeats, users.map { it.userId },
            GiftSendSuccessLogger(AudioPlayerApi, users, count, onSuccess), { _, message -> onFailure(message) }, giftData)
    }

    /** Sends count of a backpack gift (operate 312; -1 the whole stack) out of the sender's backpack. */
    fun sendBackpackGift(giftId: String, count: Int, allSeats: Boolean, users: List<com.garlerix.model.UserIncompleteInfo>,
                         onSuccess: (com.garlerix.model.SendGiftResponse) -> Unit, onFailure: (String) -> Unit, giftData: Any) {
        val channelId = channel?.channelId ?: return onFailure("")
        AppSession.service.sendSeatGift(channelId, giftId, count, allSeats, users.map { it.userId },
            GiftSendSuccessHandler(AudioPlayerApi, users, onSuccess), GiftSendFailureHandler(AudioPlayerApi) { _, message -> onFailure(message) }, giftData)
    }

    /** Sends count of a lucky bag (operate 314), paid in diamonds like a gift. */
    fun sendLuckyBag(giftId: String, count: Int, allSeats: Boolean, users: List<com.garlerix.model.UserIncompleteInfo>,
                     onSuccess: (com.garlerix.model.SendLuckyBagResponse) -> Unit, onFailure: (String) -> Unit, giftData: Any) {
        val channelId = channel?.channelId ?: return onFailure("")
        AppSession.service.sendLuckyBag(channelId, giftId, count, allSeats, users.map { it.userId },
            LuckyBagSendCallback(this, users, onSuccess), { _, message -> onFailure(message) }, giftData)
    }

    /** The cover of the user's own room, the one a new cover list marks as selected. */
    fun defaultCover(): ChannelInfo? = channel

    /** A channel of the previous server is dropped when the base URL changes. */
    fun refresh() {
        channel = null
    }
}
