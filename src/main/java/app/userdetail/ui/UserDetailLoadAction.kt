/*
 * A no-argument callback that forwards straight to the user detail activity's doFollow.
 */
package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailLoadAction(val activity: UserDetailActivity) : Function0<Unit> {
    override fun invoke() {
        // Follows, or asks before unfollowing.
        activity.doFollow()
    }
}
