package com.weltaza.voice.Activity.RoomActivity.Bean

/** The room's users as the channel API's room user list (operate 308) gives them. */
class RoomBean {
    /** One user of the room; powerType is OWNER, ADMIN or NORMAL. */
    data class UserInfo(
        val userId: String = "",
        val nickname: String? = null,
        val avatarUrl: String? = null,
        val powerType: String = ""
    )
}
