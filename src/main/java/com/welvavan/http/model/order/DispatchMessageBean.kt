package com.welvavan.http.model.order

import com.welvavan.http.model.SimpleUserInfo

/**
 * A dispatched order that gods may grab: userInfo the user who asked for it, skillName the game,
 * orderInfo its rounds and remark, createTime when it was posted; status 1 once a god grabbed it.
 * The same JSON comes in the dispatch list and in the system message that announces it.
 */
class DispatchMessageBean(
    val dispatchId: String = "",
    val userInfo: SimpleUserInfo = SimpleUserInfo(),
    val skillName: String = "",
    val skillIcon: String = "",
    val orderInfo: String = "",
    val createTime: String = "",
    var status: Int = 0
) {
    val isGrabbed: Boolean
        get() = status == 1
}
