package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailInitTabsAction(val activity: UserDetailActivity) : Function0<Unit> {
    override fun invoke() {
        // Calls the activity's initTabs to build the tabs when invoked.
        activity.initTabs()
    }
}
