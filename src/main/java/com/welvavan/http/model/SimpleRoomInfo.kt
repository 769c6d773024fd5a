package com.welvavan.http.model

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** A room as posts name it: its id and name. */
class SimpleRoomInfo(
    val channelId: String = "",
    val channelName: String = ""
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(SimpleRoomInfo::class.java)
    }
}
