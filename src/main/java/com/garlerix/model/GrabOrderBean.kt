package com.garlerix.model

/** A grab-order chat message's content, read from JSON by ChattingAdapter.GrabOrderViewHolder. */
data class GrabOrderBean(
    val title: String? = null,
    val skillIcon: String? = null,
    val orderInfo: String? = null,
    val targetUserId: String = "",
    val skillId: Int = 0
)
