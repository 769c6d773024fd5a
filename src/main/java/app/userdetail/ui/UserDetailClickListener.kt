/*
 * A click listener that hands the tap to the user detail activity's unfollowUser step, whichever
 * view was clicked.
 */
package app.userdetail.ui

import android.view.View
import com.welvavan.potato.activity.userdetail.UserDetailActivity

class UserDetailClickListener(val activity: UserDetailActivity) :
        View.OnClickListener {
    override fun onClick(v: View) {
        // Confirms the unfollow.
        activity.unFollowUser()
    }
}
