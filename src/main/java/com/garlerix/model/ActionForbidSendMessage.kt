package com.garlerix.model

import androidx.annotation.Keep

/**
 * 用户被禁言或解除
 * @param response "true" 禁止, "false" 解除
 */
@Keep
class ActionForbidSendMessage(
    val response: String
)
