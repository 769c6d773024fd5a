package com.garlerix.model

/** A channel of the channel list (rest/channel list). labels: comma-separated. */
class ChannelInSearchBean(
    val avatarUrl: String = "",
    val channelId: String = "",
    val channelName: String = "",
    val channelType: String = "",
    val lockedStatus: Int = 0,
    val onlineNumber: Int = 0,
    val ownerNickname: String = "",
    val gameName: String = "",
    val labels: String = "",
)
