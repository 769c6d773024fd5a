package app.channel

/**
 * The room the user is in (AppSession.userStore). It holds the current channel; the room part
 * adds the members, seats and room events.
 */
class RoomSession {
    enum class ChannelKind { Entertainment, Communication }

    class ChannelInfo(val channelId: String, val coverUrl: String?)

    private var channel: ChannelInfo? = null

    fun currentChannel(): ChannelInfo? = channel

    /** The cover of the user's own room, the one a new cover list marks as selected. */
    fun defaultCover(): ChannelInfo? = channel

    /** A channel of the previous server is dropped when the base URL changes. */
    fun refresh() {
        channel = null
    }
}
