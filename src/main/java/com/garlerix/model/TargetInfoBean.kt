package com.garlerix.model

import com.welvavan.http.model.detail.CurrentLocation

/**
 * A user's card (rest/user/view): the user, whether the caller follows them (1), the room they are
 * in now, their place in it, and their levels.
 */
class TargetInfoBean(
    val user: UserBean,
    val userInChannel: ChannelUserBean? = null,
    val following: Long = 0,
    val currentLocation: CurrentLocation? = null,
    val levelInfo: LevelInfoBean? = null,
    val charmLevelInfo: CharmLevelInfoBean? = null,
    val onlineLevel: Int = 0,
)
