/*
 * Relative endpoint paths for listing and operating on medals, avatar frames and mounts, grouped
 * under the rest prefix.
 */
package app.environment.map

/** 装饰品接口常量 */
object DecorationUrls {
    const val MEDAL_LIST = "rest/medal_list_v1"
    const val MEDAL_OPERATE = "rest/medal_operate"
    const val AVATAR_LIST = "rest/avatar_list"
    const val USE_AVATAR_FRAME = "/rest/use_avatar_frame"
    const val CANCEL_AVATAR_FRAME = "/rest/cancel_avatar_frame"
    const val MOUNT_LIST = "rest/user/mount/list"
    const val MOUNT_OPERATE = "rest/user/mount/operate"
}
