package app.channel

import com.welvavan.http.model.room.message.RoomScreenMessage

/**
 * The room settings that the system config hands out at start-up (SystemConfigObserver): the
 * notice shown on a room's public screen, the default welcome and the welcome effect; and the
 * room's join state, its member and message handler as the gift and join handlers reach them.
 */
object AudioPlayerApi {
    private var systemNotice: RoomScreenMessage? = null
    private var welcomingSpeech: RoomScreenMessage? = null
    private var specialEffects: String? = null

    val channelSystemNotice: RoomScreenMessage? get() = systemNotice
    val defaultWelcomingSpeech: RoomScreenMessage? get() = welcomingSpeech
    val welcomingSpecialEffects: String? get() = specialEffects

    fun setChannelSystemNotice(message: RoomScreenMessage?) {
        systemNotice = message
    }

    fun setDefaultWelcomingSpeech(message: RoomScreenMessage?) {
        welcomingSpeech = message
    }

    fun setWelcomingSpecialEffects(effects: String?) {
        specialEffects = effects
    }

    /** Whether the user is in a room: JoinedChannel once its chat room is joined, QuitChannel once left. */
    enum class ChannelEvent { JoinedChannel, QuitChannel }

    var channelState = ChannelEvent.QuitChannel
        private set

    fun setChannelState(api: AudioPlayerApi, state: ChannelEvent) {
        api.channelState = state
    }

    /** Leaves the room the user is in (RoomSession.leaveRoom), as a failed join does. */
    fun leaveChannel() = AppSession.userStore.leaveRoom(SilentResultListener)

    fun tag() = "AudioPlayerApi"

    /** The room's message handler, which a sent gift's broadcast goes through as another member's does. */
    internal fun roomMessageHandler(): RoomMessageHandler = RoomSession.messageHandler(AppSession.userStore)

    /** The user in the room, with their seat and role. */
    fun currentMember(): RoomSession.RoomMemberInfo? = AppSession.userStore.ownMemberInfo()
}
