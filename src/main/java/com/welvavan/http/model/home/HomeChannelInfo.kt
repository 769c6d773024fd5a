package com.welvavan.http.model.home

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** A room card of the home lists: the room, its owner, how many are in it and an optional tag. */
class HomeChannelInfo(
    val channelId: String = "",
    val channelName: String = "",
    val ownerNickname: String = "",
    val avatarUrl: String = "",
    val onlineNumber: Int = 0,
    val lockedStatus: Int = 0,
    val tag: Tag? = null
) : JsonParcelable() {
    class Tag(val name: String = "", val color: String = "")

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(HomeChannelInfo::class.java)
    }
}
