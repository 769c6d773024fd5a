/*
 * A no-argument callback that forwards straight to the user detail activity's copyAccountId.
 */
package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailInitTabsAction(val activity: UserDetailActivity) : Function0<Unit> {
    override fun invoke() {
        // Copies the shown user's ID.
        activity.copyAccountId()
    }
}
