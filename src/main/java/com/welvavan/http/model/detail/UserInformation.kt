/*
 * A user profile with an optional guild, parcelled as JSON through JsonParcel.
 */
package com.welvavan.http.model.detail

/** rest/user/1.6.2/information: the user's profile fields. */
class UserInformation(val user: UserDetailInfo.User = UserDetailInfo.User(), val guildInfo: GuildInfo? = null) : JsonParcel() {
    /**
     * The framework reads this static field by name.
     */
    companion object {
        @JvmField
        val CREATOR = Creator(UserInformation::class.java)
    }
}
