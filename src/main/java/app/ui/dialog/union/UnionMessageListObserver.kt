/*
 * Applies one page of union messages to the dialog. It stops both refresh spinners, then on
 * success fills the adapter, stores the next page token and flags whether more pages exist;
 * failures and errors only show a toast.
 */
package app.ui.dialog.union

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.union.UnionMessageResponse
import com.welvavan.potato.view.dialog.union.UnionMessageDialog
import com.weltaza.voice.R

class UnionMessageListObserver<T>(
    private val dialog: UnionMessageDialog,
    private val pageNo: String
) : Observer<ApiResponse<UnionMessageResponse>> {
    override fun onChanged(response: ApiResponse<UnionMessageResponse>) {
        // Both spinners stop before the result is checked, so they also end on failure.
        dialog.binding.swipeRefreshLayout.finishRefresh()
        dialog.binding.swipeRefreshLayout.finishLoadMore()
        if (response is ApiSuccessResponse) {
            // Page "0" replaces the list, and any other value, such as "2", appends to it.
            if (pageNo == "0") {
                dialog.adapter.setData(response.body.data)
            } else {
                dialog.adapter.addData(response.body.data)
            }
            // On failure nextPage keeps its old value, so the next load more asks for the same
            // page.
            dialog.nextPage = response.body.next
            dialog.binding.swipeRefreshLayout.setNoMoreData(!response.body.hasMore)
        } else if (response is ApiFailureResponse) {
            ToastUtils.showShort(response.msg)
        } else if (response is ApiErrorResponse) {
            ToastUtils.showShort(dialog.getString(R.string.network_error))
        }
    }
}
