package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class OpenProfileAction(val activity: UserDetailActivity) : Function0<Unit> {
    override fun invoke() {
        // Calls the activity's openProfile when invoked, with no arguments passed.
        activity.openProfile()
    }
}
