/*
 * Handles one page of the blacklist user list. On success with data, it hands the records to the
 * view model, rebuilds the adapter from the view model's item list, stores the page as pageIndex
 * and ends load-more. Failure and error responses leave pageIndex as it was, so the next load-more
 * asks for the same page again.
 */
package app.room.dialog

import androidx.lifecycle.Observer
import app.http.response.ApiResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiErrorResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.potato.data.room.RoomUserListInfo
import com.welvavan.potato.http.response.RoomUserListResponse
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.weltaza.voice.Activity.RoomActivity.DialogFragment.RoomBlacklistDialog
import com.weltaza.voice.R

class BlacklistUsersObserver(@JvmField val dialog: RoomBlacklistDialog, @JvmField val page: Int) : Observer<ApiResponse<RoomUserListResponse>> {
    override fun onChanged(response: ApiResponse<RoomUserListResponse>) {
        if (response is ApiSuccessResponse) {
            val data: RoomUserListInfo? = response.body.data
            // A success without data returns before touching members, pageIndex or the refresh
            // layout.
            if (data == null) {
                return
            }
            dialog.viewModel.addMembers(data.records)
            dialog.mAdapter.setData(dialog.viewModel.buildItemList())
            dialog.pageIndex = page
            // Fewer records than data.size ends the list: 7 records with size 10 turns load-more
            // off, while a full 10 keeps it on.
            if (data.records.size < data.size) {
                dialog.requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).finishLoadMoreWithNoMoreData()
            } else {
                dialog.requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).finishLoadMore(true)
            }
        } else if (response is ApiFailureResponse<*>) {
            // Failure and error responses are handled the same way: finishLoadMore(false) on the refresh
            // layout, then the message as a toast.
            dialog.requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).finishLoadMore(false)
            ToastUtils.showShort(response.msg)
        } else if (response is ApiErrorResponse<*>) {
            dialog.requireView().findViewById<SmartRefreshLayout>(R.id.swipeRefreshLayout).finishLoadMore(false)
            ToastUtils.showShort(response.msg)
        }
    }
}
