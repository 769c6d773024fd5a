/*
 * Converts a RoomUserInfo with integer-coded fields into the channel model's user. A flag counts
 * as true only when its value is 1, and powerType is resolved through PowerType.fromValue.
 */
package com.welvavan.potato.model

import com.garlerix.model.ChannelModel
import com.garlerix.model.PowerType
import com.garlerix.model.UserModel

val RoomUserInfo.localized: ChannelModel.UserInChannel
    get() = ChannelModel.UserInChannel(
        userId = userId,
        accountId = accountId,
        allowToSpeak = allowToSpeak == 1,
        allowToType = allowToType == 1,
        powerType = PowerType.fromValue(powerType),
        avatarUrl= avatarUrl,
        gender = when(gender) {
            // Gender code 1 maps to Male and 2 to Female; any other code becomes Unknown.
            1 -> UserModel.Gender.Male
            2 -> UserModel.Gender.Female
            else -> UserModel.Gender.Unknown
        },
        nickname = nickname,
        seat = if (seat in 0..8 && seat != 99) seat else null,
        lovenum = lovenum,
        online = status == 1,
        robot = robot == 1,
        headFrame = avatarFrame,
        medals = medals
    )
