package com.welvavan.potato.data.room

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** One page of a room's users (operate 308): the records, the page size asked for and the total count. */
class RoomUserListInfo(
    val records: List<RoomUserInfo> = emptyList(),
    val size: Int = 0,
    val total: Int = 0
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(RoomUserListInfo::class.java)
    }
}
