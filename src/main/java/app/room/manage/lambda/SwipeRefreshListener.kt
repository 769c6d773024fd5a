/*
 * Resets the fragment's online users adapter when the user swipes to refresh. This listener leaves
 * the refresh indicator unchanged.
 */
package app.room.manage.lambda

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.welvavan.potato.fragment.roommanage.RoomOnlineListFragment

internal class SwipeRefreshListener(private val fragment: RoomOnlineListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        RoomOnlineListFragment.getOnlineUsersAdapter(fragment).reset()
    }
}
