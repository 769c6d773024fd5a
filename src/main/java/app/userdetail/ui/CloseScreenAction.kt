/*
 * Closes the user detail screen by finishing its activity when invoked.
 */
package app.userdetail.ui

import com.welvavan.potato.activity.userdetail.UserDetailActivity

class CloseScreenAction(val activity: UserDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
