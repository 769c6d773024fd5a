package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailRefreshAction(val activity: UserDetailActivity) :
        Function0<Unit> {
    override fun invoke() {
        // Refreshes user detail through the activity when invoked.
        activity.refreshUserDetail()
    }
}
