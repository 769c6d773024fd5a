package com.garlerix.model

/** The reply to joining a channel: the channel's details, who sits on its seats, and the user as a member of it (their role). */
class JoinChannelResponse(
    val channelInfo: ChannelBean? = null,
    val userInSeat: List<ChannelUserBean>? = null,
    val userInChannel: ChannelUserBean? = null,
)
