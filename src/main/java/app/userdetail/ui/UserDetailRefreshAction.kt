package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailRefreshAction(val activity: UserDetailActivity) :
        Function0<Unit> {
    override fun invoke() {
        // Edits one's own profile, reports another user.
        activity.doOperate()
    }
}
