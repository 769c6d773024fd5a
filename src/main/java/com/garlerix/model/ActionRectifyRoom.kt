package com.garlerix.model

import androidx.annotation.Keep

/**
 * 启动房间整顿
 * @param time 时间
 */
@Keep
class ActionRectifyRoom(
    val time: Long
)
