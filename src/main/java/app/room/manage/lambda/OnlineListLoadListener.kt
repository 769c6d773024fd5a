/*
 * Turns off the online list's swipe refresh indicator after a load. Any failure turns it off,
 * while a success does so only for page 1.
 */
package app.room.manage.lambda

import app.channel.AudioPlayerApi
import app.friend.list.OnlineUsersAdapter
import com.welvavan.potato.fragment.roommanage.RoomOnlineListFragment

internal class OnlineListLoadListener(private val fragment: RoomOnlineListFragment) : OnlineUsersAdapter.LoadResultListener {
    override fun onError(msg: String) {
        // Cleared on every error, whatever page was being loaded.
        RoomOnlineListFragment.getBinding(fragment).swipeLayout.isRefreshing = false
    }

    override fun onSuccess(pageNum: Int, users: List<AudioPlayerApi.RoomMemberInfo>) {
        // only the first page was started by the swipe refresh
        if (pageNum == 1) {
            RoomOnlineListFragment.getBinding(fragment).swipeLayout.isRefreshing = false
        }
    }
}
