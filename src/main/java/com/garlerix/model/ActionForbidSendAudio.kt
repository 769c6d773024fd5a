package com.garlerix.model

import androidx.annotation.Keep

/**
 * 用户被禁麦或解除
 * @param response "true" 禁止, "false" 解除
 */
@Keep
class ActionForbidSendAudio(
    val response: String
)
