package com.garlerix.model

import androidx.annotation.Keep

/**
 * 用户被拉黑（禁止进入房间）或解除
 * @param response "true" 禁止, "false" 解除
 */
@Keep
class ActionForbidJoinRoom(
    val response: String
)
