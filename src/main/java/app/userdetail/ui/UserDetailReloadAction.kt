package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailReloadAction(val activity: UserDetailActivity) :
        Function0<Unit> {
    override fun invoke() {
        // Opens the private chat with the shown user.
        activity.toChatPage()
    }
}
