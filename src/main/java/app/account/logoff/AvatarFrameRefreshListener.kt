/*
 * Passes each swipe-to-refresh gesture on to the avatar frame fragment, which then reloads its
 * frames.
 */
package app.account.logoff

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvavan.potato.fragment.UserAvatarFrameFragment

class AvatarFrameRefreshListener(private val fragment: UserAvatarFrameFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.refreshFrames()
    }
}
