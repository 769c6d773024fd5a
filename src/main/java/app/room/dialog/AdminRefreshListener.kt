/*
 * On pull-to-refresh, switches off admin load-more, resets the admin list to page 0 and reloads
 * it, and reloads the audience list at its current page index.
 */
package app.room.dialog

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomAdminDialog

class AdminRefreshListener(
    private val dialog: RoomAdminDialog
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        dialog.mAdminAdapter.loadMoreModule.isEnableLoadMore = false
        dialog.mAdminPageIndex = 0
        dialog.getAdminList(dialog.mAdminPageIndex)
        dialog.getAudienceList(
            dialog.mAudiencePageIndex
        )
    }
}
