package com.garlerix.model

import androidx.annotation.Keep

/**
 * 全部麦位上锁或解锁
 * @param response "true" 上锁, "false" 解锁
 */
@Keep
class ActionLockAllSeats(
    val response: String
)
