package com.garlerix.model

/** A channel's details as the server sends them. labels: comma-separated; Int flags are 1 for yes; lockedSeats: the seats locked by the owner or an admin. */
class ChannelBean(
    val accountType: Int = 0,
    val avatarUrl: String? = null,
    val coverUrl: String? = null,
    val channelId: String = "",
    val channelName: String? = null,
    val channelPwd: String? = null,
    val channelType: String = "",
    val lockedStatus: Int = 0,
    val onlineNumber: Int = 0,
    val ownerId: String? = null,
    val welcomingSpeech: String? = null,
    val showRankings: Int = 0,
    val gameName: String? = null,
    val labels: String = "",
    val tag: String? = null,
    val ownerNickname: String? = null,
    val ownerAccountid: Long = 0,
    val actionType: Int = 0,
    val falseOnlineNumber: Int? = null,
    val channelShareUrl: String? = null,
    val dispatchHallUrl: String? = null,
    val lockedSeats: List<Int> = emptyList(),
)
