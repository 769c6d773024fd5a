/*
 * Holds a follow flag fixed at construction and user info assigned later.
 */
package app.user.model

import app.channel.UserModels

data class UserDetailEntity(val isFollow: Boolean) {
    var userInfo: UserModels.UserInfo? = null
}
