package app.push.action

/**
 * Keys are read from the push extra JSON and reused as map keys. Type codes start at 4, so a
 * missing type, parsed as 0, matches none.
 */
object PushKeys {
    // 通用 key
    const val KEY_PUSH_TYPE = "pushType"      // 推送类型
    const val KEY_CUSTOM = "custom"
    const val KEY_H5_URL = "webUrl"           // 网页跳转 URL
    const val KEY_CHANNEL_ID = "chatChannelId"   // 聊天频道 ID
    const val KEY_USER_ID = "userId"           // 用户 ID
    const val KEY_USER_NAME = "nickname"        // 用户昵称
    const val KEY_USER_AVATAR = "avatarUrl"     // 头像
    const val KEY_GUILD_ID = "guildId"         // 公会 ID
    const val KEY_REPORT_ID = "reportId"       // 上报 ID
    const val KEY_REPORT_SCENE = "reportScene" // 上报场景
    const val KEY_H5_REPORT_EXTRA = "reportExtra" // 上报附加信息
    const val KEY_SOUND = "sound"
    const val KEY_PLAY = "play"
    const val KEY_SOURCE_URL = "sourceUrl"     // 来源 URL

    // 推送类型枚举
    const val TYPE_PRIVATE_CHAT = 4
    const val TYPE_ROOM = 5
    const val TYPE_H5 = 6
    const val TYPE_GUILD = 7
    const val TYPE_USER_DETAIL = 8
    const val TYPE_REPORT = 9
    const val TYPE_MAIN = 10
    const val TYPE_NONE = 11
}
