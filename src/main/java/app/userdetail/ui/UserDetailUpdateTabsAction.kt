package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailUpdateTabsAction(val activity: UserDetailActivity) :
        Function0<Unit> {
    override fun invoke() {
        // Calls the activity's updateTabs to refresh the tabs when invoked.
        activity.updateTabs()
    }
}
