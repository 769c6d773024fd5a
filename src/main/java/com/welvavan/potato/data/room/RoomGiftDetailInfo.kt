package com.welvavan.potato.data.room

import com.welvavan.http.model.dalvozo.JsonParcelCreator
import com.welvavan.http.model.dalvozo.JsonParcelable

/** One gift sent in a room (operate 317/318/320): who sent which gift, how many, to whom and when. */
class RoomGiftDetailInfo(
    val userId: String = "",
    val nickname: String = "",
    val avatarUrl: String = "",
    val targetNickname: String = "",
    val giftName: String = "",
    val giftIcon: String = "",
    val giftNum: Int = 0,
    val createTime: String = ""
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(RoomGiftDetailInfo::class.java)
    }
}
