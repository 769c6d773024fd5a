package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailHeaderUpdateAction(val activity: UserDetailActivity) :
        Function0<Unit> {
    override fun invoke() {
        // Runs the same activity tab update when invoked, nothing more.
        activity.updateTabs()
    }
}
