package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserAvatarBackgroundAction(val activity: UserDetailActivity) :
        Function0<Unit> {
    override fun invoke() {
        // Null or blank avatars open nothing; otherwise the single image opens at index zero.
        activity.detailInfo?.user?.avatarUrl
            ?.takeIf { it.isNotBlank() }
            ?.let {
                activity.toViewImagePage(
                        images = arrayListOf(it),
                        index = 0,
                        previewMode = 1
                )
            }
    }
}
