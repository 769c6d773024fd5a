package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailFansReloadAction(val activity: UserDetailActivity) :
        Function0<Unit> {
    override fun invoke() {
        // Reloads the page, fans count included.
        activity.initData()
    }
}
