package com.garlerix.model

import androidx.annotation.Keep

/**
 * 麦位上锁或解锁
 * @param position 麦位号
 * @param response "true" 上锁, "false" 解锁
 */
@Keep
class ActionLockSeat(
    val position: String,
    val response: String
)
