package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailUpdateTabsAction(val activity: UserDetailActivity) :
        Function0<Unit> {
    override fun invoke() {
        // Opens the following list of the shown user.
        activity.toAttentionPage()
    }
}
