package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class RetryLoadAction(val activity: UserDetailActivity) : Function0<Unit> {
    override fun invoke() {
        // Calls the activity's retryLoad when invoked, with no arguments passed.
        activity.retryLoad()
    }
}
