/*
 * Parameter key names for medal, avatar and mount ids and an operation type.
 */
package app.environment.map

/** 勋章相关参数 Key */
object MedalKeys {
    const val MEDAL_ID = "medalId"
    const val AVATAR_ID = "avatarId"
    const val MOUNT_ID = "mountId"
    const val TYPE = "type"
}
