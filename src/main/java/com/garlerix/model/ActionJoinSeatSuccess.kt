package com.garlerix.model

import androidx.annotation.Keep

/**
 * 用户加入座位事件
 * @param position : 加入的座位号
 */
@Keep
class ActionJoinSeatSuccess(
    val position: String
)
