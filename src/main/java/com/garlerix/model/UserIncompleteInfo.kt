package com.garlerix.model

import app.channel.GiftBean

/** A room user as a message or push names them: id, nickname and the gifts they hold. */
data class UserIncompleteInfo(
    val userId: String,
    val nickName: String?,
    val gifts: MutableList<GiftBean> = mutableListOf(),
)
