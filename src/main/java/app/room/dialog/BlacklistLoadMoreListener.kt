/*
 * Load-more on the blacklist dialog asks for page pageIndex + 1; BlacklistUsersObserver moves
 * pageIndex forward only after a successful response with data.
 */
package app.room.dialog

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomBlacklistDialog

class BlacklistLoadMoreListener(@JvmField val dialog: RoomBlacklistDialog) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        dialog.loadMoreData(dialog.pageIndex + 1)
    }
}
