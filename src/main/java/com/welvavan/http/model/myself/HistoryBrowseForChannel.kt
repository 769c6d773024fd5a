package com.welvavan.http.model.myself

/** The fields of a browsed room, read from HistoryBrowseInfo.history. */
class HistoryBrowseForChannel(
    val channelId: String = "",
    val channelName: String? = null,
    val channelImage: String? = null,
    /** 1: the room has a password. */
    val isLock: Int = 0
) {
    fun locked(): Boolean = isLock == 1
}
