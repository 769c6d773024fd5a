package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailLoadAction(val activity: UserDetailActivity) : Function0<Unit> {
    override fun invoke() {
        // Starts loading user detail through the activity when invoked.
        activity.loadUserDetail()
    }
}
