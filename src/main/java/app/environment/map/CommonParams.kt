/*
 * Key names for request parameters shared across API calls, such as paging (current, size), user
 * and target ids, timestamp and scene.
 */
package app.environment.map

/** API 公共参数常量 */
object CommonParams {
    const val CHANNEL_ID = "channelId"
    const val CURRENT = "current"
    const val SIZE = "size"
    const val TIMESTAMP = "timestamp"
    const val USER_ID = "userId"
    const val VERSION_CODE = "versionCode"
    const val TARGET_ID = "targetId"
    const val TARGET_USER_ID = "targetUserId"
    const val SCENE= "scene"
}
