package com.garlerix.model

import androidx.annotation.Keep

/**
 * 用户离开座位事件
 * @param position : 离开座位的座位号
 */
@Keep
class ActionLeaveSeat(
    val position: String
)
