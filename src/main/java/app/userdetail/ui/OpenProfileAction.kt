package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class OpenProfileAction(val activity: UserDetailActivity) : Function0<Unit> {
    override fun invoke() {
        // Opens the fans list of the shown user.
        activity.toFanPage()
    }
}
