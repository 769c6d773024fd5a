/*
 * Merges a fetched user bean into the stored current user info. It replaces the profile and
 * follow-count fields through copy, keeps every other field, then reports success.
 */
package app.channel

import com.garlerix.model.UserBean

internal class UserInfoUpdater(
    private val userModels: UserModels,
    private val onResult: (Boolean, Any) -> Unit,
) : Function1<UserBean, Unit> {
    override fun invoke(user: UserBean) {
        // Requires stored info to exist; the !! throws if currentInfo returns null.
        val info = userModels.currentInfo()!!
        userModels.setInfo(info.copy(
            avatarUrl = user.avatarUrl,
            birthday = user.birthday,
            gender = when (user.gender) {
                1 -> UserModels.Gender.Male
                2 -> UserModels.Gender.Female
                else -> UserModels.Gender.Unknown
            },
            nickname = user.nickname,
            signature = user.signature,
            followers = user.followers,
            following = user.following,
        ))
        onResult(true, "")
    }
}
