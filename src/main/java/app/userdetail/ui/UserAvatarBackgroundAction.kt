/*
 * Opens the image viewer on the shown user's avatar alone. Does nothing if the user, their profile
 * or the avatar URL is missing, or if the URL is blank.
 */
package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserAvatarBackgroundAction(val activity: UserDetailActivity) :
        Function0<Unit> {
    override fun invoke() {
        activity.targetUser?.user?.avatarUrl
            ?.takeIf { it.isNotBlank() }
            ?.let {
                activity.toViewImagePage(
                        imageUrls = arrayListOf(it),
                        pos = 0,
                        imageSourceType = 1
                )
            }
    }
}
