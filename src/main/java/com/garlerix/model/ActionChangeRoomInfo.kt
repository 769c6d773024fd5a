package com.garlerix.model

import androidx.annotation.Keep

/**
 * 房间信息修改
 * @param roomtype 房间类型 (YU_LE, ...), labels 逗号分隔的标签
 */
@Keep
class ActionChangeRoomInfo(
    val roomname: String?,
    val roomtype: String,
    val gameName: String?,
    val labels: String,
    val welcomingSpeech: String?,
    val coverUrl: String?
)
