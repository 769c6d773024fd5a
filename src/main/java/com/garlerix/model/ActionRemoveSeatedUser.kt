package com.garlerix.model

import androidx.annotation.Keep

/**
 * 用户从座位被踢下来事件
 * @param position : 被踢出的座位号
 */
@Keep
class ActionRemoveSeatedUser(
    val position: String
)
