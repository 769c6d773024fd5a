/*
 * Maps a room bean's user info to the audio player's room member model. Any flag other than 1
 * becomes false.
 */
package app.room.user

import app.channel.AudioPlayerApi
import app.channel.ChannelConverters
import app.channel.UserModels
import com.weltaza.voice.Activity.RoomActivity.Bean.RoomBean

fun RoomBean.UserInfo.localized(): AudioPlayerApi.RoomMemberInfo = AudioPlayerApi.RoomMemberInfo(
    userId = userId,
    accountId = accountId,
    allowToSpeak = allowToSpeak == 1,
    allowToType = allowToType == 1,
    powerType = ChannelConverters.toPowerType(powerType),
    avatarUrl = avatarUrl,
    gender = when (gender) {
        // Gender 1 maps to Male, 2 maps to Female, and any other value maps to Unknown.
        1 -> UserModels.Gender.Male
        2 -> UserModels.Gender.Female
        else -> UserModels.Gender.Unknown
    },
    nickname = nickname,
    seat = when (seat) {
        // Seat 99 and anything outside 0..8 become null; for example, 4 stays 4 and 9 becomes
        // null.
        99 -> null
        in 0..8 -> seat
        else -> null
    },
    userLevel = lovenum,
    isOnWheat = status == 1,
    isRobot = robot == 1,
    borderId = avatarFrame,
    medals = medals
)
