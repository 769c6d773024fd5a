/*
 * Pull-to-refresh listener that reloads the friend list by calling the fragment's getNetDate each
 * time the user swipes.
 */
package app.friend.list2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FriendItemFragment

/**
 * SwipeRefreshLayout 下拉刷新监听。
 */
class FriendRefreshListener(private val fragment: FriendItemFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.getNetDate()
    }
}
