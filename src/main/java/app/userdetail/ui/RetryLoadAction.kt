package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class RetryLoadAction(val activity: UserDetailActivity) : Function0<Unit> {
    override fun invoke() {
        // Goes to the room the shown user is in.
        activity.jumpRoom()
    }
}
