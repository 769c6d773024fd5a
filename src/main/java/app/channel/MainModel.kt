package app.channel

import com.welvavan.http.model.config.DynamicCircleConfig
import com.welvavan.http.model.config.GifUploadInfo
import com.welvavan.http.model.config.GuildCustomerServiceInfo
import com.garlerix.model.ChannelMenus
import kotlinx.coroutines.launch

class MainModel {

    class MenuType {
        companion object {
            const val MAIN = 1
            const val GAME = 2
            const val ENTERTAINMENT = 3
        }
    }

    enum class ListType {
        Banner,
        RoomList,
        Entertainment
    }

    var onlineConfig: ChannelMenus? = null

    /** The menus of the online config loaded at start (MainActivity), or null before they came. */
    fun getChannelMenus(): ChannelMenus? = onlineConfig

    /**
     * Non-null from construction, so readers need no null check before a config replaces it.
     */
    var dynamicCircleConfig = DynamicCircleConfig(50)

    var gifUploadConfig: GifUploadInfo? = null

    data class ChannelCover(
        val coverUrl: String,
        val isSelected: Boolean,
    )

    var guildCustomerService: GuildCustomerServiceInfo? = null

    /** The room the user is in, as the room dialogs ask the channel model for it. */
    fun getChannelInfo(): RoomSession.ChannelInfo? = AppSession.channelState().currentChannel()

    fun getAudioPlayerCore(): RoomSession.ChannelInfo? = getChannelInfo()

    /**
     * A mic seat of the room as the room menu reads it. Its callers read isLocked() as "may be
     * locked": an open seat's menu offers 上锁 and passes block = true, and SeatClickListener lets a
     * seated visitor move only onto such a seat (else "麦位已锁"); so it is true while the seat is open.
     */
    class Seat(val seatIndex: Int, private val user: RoomSession.RoomMemberInfo?, private val locked: Boolean) {
        fun seatUser() = user
        fun isLocked() = !locked
        /** Who sits on the seat, as the clear-charm list reads it. */
        val roomState get() = user
    }

    val streamSlots: List<Seat>? get() = getSeats()

    fun getSeats(): List<Seat>? = getChannelInfo()?.let { channel -> AppSession.channelState().getMicSeats().mapIndexed { index, user -> Seat(index, user, index in channel.lockedSeats) } }

    /** The user in the room: as seated, or else as the join's answer has them, with the role that swfg/cxfg gave them since. */
    fun getCurrentUser(): RoomSession.RoomMemberInfo? {
        getChannelInfo() ?: return null
        val self = AppSession.stateStore.account?.userId ?: return null
        return AppSession.channelState().getMicSeats().firstOrNull { it?.userId == self } ?: AppSession.channelState().ownMember?.copy(seatIndex = null)
    }

    fun isOnSeat(): Boolean = AppSession.channelState().getMicSeats().any { it != null && it.userId == AppSession.stateStore.account?.userId }

    /** Makes user an admin of the room the user is in (assign: they leave their seat, and the seats follow), or no longer one (operate 207/208). */
    fun setManager(user: RoomSession.RoomMemberInfo, assign: Boolean, onResult: (Boolean, String) -> Unit) {
        ServiceLocator.api().setChannelAdmin(getChannelInfo()!!.channelId, user.userId, assign, { if (assign) followSeats(false, onResult) else onResult(true, "") }, FailureMessageForwarder(onResult))
    }

    /**
     * Bans member's mic (mute) or lifts the ban (operate 204/203). This user's room follows at once
     * (UserStateClearTask); the other members', through the room message the server sends them.
     */
    fun setAudioPermission(member: RoomSession.RoomMemberInfo, mute: Boolean, onResult: (Boolean, String) -> Unit) =
        ServiceLocator.api().setUserMuted(getChannelInfo()!!.channelId, member.userId, mute, UserStateClearTask(AppSession.userStore, member, mute, onResult), FailureMessageForwarder(onResult))

    /** Bans member's chat (ban) or lifts the ban (operate 205/206), likewise (UserStateUpdateTask). */
    fun setMessagePermission(member: RoomSession.RoomMemberInfo, ban: Boolean, onResult: (Boolean, String) -> Unit) =
        ServiceLocator.api().setSeatLock(getChannelInfo()!!.channelId, member.userId, ban, UserStateUpdateTask(AppSession.userStore, member, ban, onResult), FailureMessageForwarder(onResult))

    /**
     * Puts member on the room's blacklist (add), or takes them off it (operate 201/202). This user's
     * seats then are the server's list, as after a seat kick (RoomSession.kickSeat).
     */
    fun updateBlacklist(member: RoomSession.RoomMemberInfo, add: Boolean, onResult: (Boolean, String) -> Unit) {
        ServiceLocator.api().setChannelRole(getChannelInfo()!!.channelId, member.userId, add, { followSeats(add, onResult) }, FailureMessageForwarder(onResult))
    }

    /** Puts member out of the room; unlike the blacklist, they may come back. The seats follow likewise. */
    fun kickMember(member: RoomSession.RoomMemberInfo, onResult: (Boolean, String) -> Unit) {
        ServiceLocator.api().kickOutOfRoom(getChannelInfo()!!.channelId, member.userId, { followSeats(true, onResult) }, { onResult(false, it) })
    }

    /** The room the user is in with one member fewer when one was put out (out), its seats as the server has them now (305); then onResult. */
    private fun followSeats(out: Boolean, onResult: (Boolean, String) -> Unit) {
        if (out) AppSession.userStore.changeOnlineCount(-1)
        ServiceLocator.api().getSeatUsers(getChannelInfo()!!.channelId, UserListCallback(AppSession.userStore, onResult), FailureMessageForwarder(onResult))
    }

    /** Blocks userId for the user (屏蔽: their black list, rest/user/1.1/black_list/add). */
    fun blockUser(userId: String, onResult: (Boolean, String) -> Unit) {
        kotlinx.coroutines.MainScope().launch {
            try {
                val reply = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { app.account.SocialRepo.addBlackUser(userId) }
                onResult(reply.succeed, reply.msg)
            } catch (e: Exception) {
                onResult(false, e.message ?: "")
            }
        }
    }

    /**
     * The room's play way: in this room model the text its entertainment rooms show in the
     * welcome line's place (NewRoomSetInfoDialog's "房间玩法"), saved with the room's other settings
     * as they are (operate 100).
     */
    fun setPlayWay(playWay: String, onResult: (Boolean, String) -> Unit) {
        val channel = getChannelInfo()!!
        ServiceLocator.api().createChannelWithIcon(channel.avatarUrl ?: "", channel.channelId, channel.channelName ?: "", null, channel.coverUrl,
            playWay, channel.channelType, channel.gameName, channel.labels, ChannelJoinHandler(AppSession.channelState(), onResult), FailureMessageForwarder(onResult))
    }

    /** Locks the room the user is in with password, saved with its other settings as they are (operate 100, channelPwd). */
    fun lockRoom(password: String, onResult: (Boolean, String) -> Unit) {
        val channel = getChannelInfo()!!
        ServiceLocator.api().createChannelWithIcon(channel.avatarUrl ?: "", channel.channelId, channel.channelName ?: "", password, channel.coverUrl,
            channel.welcomingSpeech, channel.channelType, channel.gameName, channel.labels, {
                AppSession.channelState().applyChannel(it)
                onResult(true, "")
            }, { onResult(false, it) })
    }

    /** Clears the love count (charm) of the user in the room, from the room menu of a seated user. */
    fun clearLoveNum(onResult: (Boolean, String) -> Unit) = cleanLoveUser(AppSession.stateStore.account!!.userId, onResult)

    /** Clears the love counts of everyone in the room (owner or admin). */
    fun confirmClearLove(onResult: (Boolean, String) -> Unit) = AppSession.channelState().clearLove(null, onResult)

    fun cleanLoveUser(userId: String, onResult: (Boolean, String) -> Unit) = AppSession.channelState().clearLove(userId, onResult)

    /** The prizes of the last capsule play. */
    var capsuleGiftList: List<com.welvavan.http.model.room.capsule.CapsuleResultGiftBean> = emptyList()
        private set

    fun setCapsuleGiftList(prizes: List<com.welvavan.http.model.room.capsule.CapsuleResultGiftBean>) {
        capsuleGiftList = prizes
    }

    fun loadOnlineConfig(appFlavor: String, onResult: (success: Boolean, message: String) -> Unit) {
        // The same onResult receives both the save path and the failure path.
        AppSession.channelRepository().fetchChannelMenus(appFlavor, MenusSaveCallback(this, onResult), StringFlagForwarder(onResult))
    }

    // A cover is marked selected when it matches the current default cover.
    fun getAvailableCovers(): List<ChannelCover>? {
        // Null while onlineConfig or its cover list is null; the default cover is read again for
        // each entry.
        return onlineConfig?.chatChannelCovers?.map { cover ->
            val ownerDefaultCover = AppSession.profileRepository().defaultCover()
            // With no default cover nothing is selected; every cover sharing the default URL is
            // selected.
            ChannelCover(cover.coverUrl, isSelected = ownerDefaultCover?.coverUrl == cover.coverUrl)
        }
    }

    enum class LoadType {
        Hot,
        Latest,
    }

    data class ChannelInfoInSearch(
        val iconUrl: String,
        val channelId: String,
        val channelName: String,
        val channelType : RoomSession.ChannelKind,
        val isLocked: Boolean,
        val onlineCount: Int,
        val ownerNickName: String,
        val gameName: String,
        val labels: List<String>,
    )

    class Page<T>(
        val pageIndex: Int,
        val pageCount: Int,
        val pageSize: Int,
        val totalCount: Int,
        val items: List<T>,
    )

    fun loadChannels(
        type: LoadType,
        pageIndex: Int,
        pageSize: Int,
        onSuccess: (Page<ChannelInfoInSearch>) -> Unit,
        onFailure: (message: String) -> Unit,
    ) {
        /**
         * Only the success result is mapped; onFailure is passed through unchanged.
         */
        AppSession.channelRepository().getChannelList(type, pageIndex, pageSize, SearchResultMapper(onSuccess), onFailure)
    }
}
