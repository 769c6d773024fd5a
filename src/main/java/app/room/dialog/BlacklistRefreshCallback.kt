/*
 * Ends the blacklist dialog's pull-to-refresh. On success it reloads the adapter from the view
 * model and resets paging. On failure it shows a toast and turns load-more off.
 */
package app.room.dialog

import androidx.lifecycle.Observer
import app.util3.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomBlacklistDialog
import com.weltaza.voice.R

class BlacklistRefreshCallback(
    private val dialog: RoomBlacklistDialog
) : Observer<Boolean> {

    override fun onChanged(success: Boolean) {
        // The refresh is finished before the result is checked, so the spinner stops in both
        // cases. requireView throws if the dialog has no view.
        dialog.requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).finishRefresh()
        if (success) {
            dialog.mAdapter.setData(dialog.viewModel.buildItemList())
            dialog.pageIndex = 1
            dialog.requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).setEnableLoadMore(true)
        } else {
            ToastUtils.showShort("加载数据失败")
            // Turning load-more off after a failed load stops paging past a list that never
            // loaded.
            dialog.requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).setEnableLoadMore(false)
        }
    }

}
