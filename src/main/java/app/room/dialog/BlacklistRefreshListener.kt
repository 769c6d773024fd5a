/*
 * Pull-to-refresh on the blacklist dialog hands off to the dialog's initData; this listener does
 * not finish or reset the refresh layout itself.
 */
package app.room.dialog

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomBlacklistDialog

class BlacklistRefreshListener(@JvmField val dialog: RoomBlacklistDialog) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        dialog.initData()
    }
}
