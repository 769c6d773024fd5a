/*
 * Restarts the fans list from its first page when the user pulls to refresh.
 */
package app.friend.list2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weltaza.voice.Activity.MainActivity.MainFragmen.MessageListFragment.FansItemFragment

internal class FansRefreshListener(private val fragment: FansItemFragment) : SwipeRefreshLayout.OnRefreshListener {
    
    override fun onRefresh() {
        // page is reset before getNetDate is called, so the fetch starts from page 1.
        fragment.page = 1
        fragment.getNetDate()
    }
}
