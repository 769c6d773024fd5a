package com.garlerix.model

/** The reply to joining a channel: the channel's details and who sits on its seats. */
class JoinChannelResponse(
    val channelInfo: ChannelBean? = null,
    val userInSeat: List<ChannelUserBean>? = null,
)
