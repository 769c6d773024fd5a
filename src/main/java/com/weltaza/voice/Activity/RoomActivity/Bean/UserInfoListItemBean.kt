package com.weltaza.voice.Activity.RoomActivity.Bean

/** One page of the room's users (operate 308): its records and the number of pages. */
class UserInfoListItemBean(
    val records: MutableList<RoomBean.UserInfo> = mutableListOf(),
    val pages: Int = 0
)
