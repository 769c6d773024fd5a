/*
 * Handles a load-more request by stopping the admin pull-to-refresh spinner and then asking the
 * dialog for the audience page at mAudiencePageIndex.
 */
package app.room.dialog

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomAdminDialog
import com.weltaza.voice.R
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class AdminLoadMoreListener(
    private val dialog: RoomAdminDialog
) : OnLoadMoreListener {
    override fun onLoadMore() {
        dialog.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_admin)
            .isRefreshing = false
        dialog.mAudienceAdapter.loadMoreModule.isEnableLoadMore = true
        dialog.getAudienceList(
            dialog.mAudiencePageIndex
        )
    }
}
