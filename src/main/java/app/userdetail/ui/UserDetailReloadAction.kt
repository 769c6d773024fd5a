package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailReloadAction(val activity: UserDetailActivity) :
        Function0<Unit> {
    override fun invoke() {
        // Reloads user detail through the activity when invoked.
        activity.reloadUserDetail()
    }
}
