/*
 * Applies like-list responses to the fragment, ending both refresh indicators on every outcome
 * when the binding exists. Success writes the items into the adapter and records the next page and
 * the hasMore flag that the load-more listener reads. Failure and error only show a toast.
 */
package app.dalvozo.home.actions

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.DynamicLikeInfoResponse
import com.welvavan.potato.fragment.dalvozo.home.CircleMsgLikeFragment
import com.weltaza.voice.R

/**
 * 点赞列表响应
 */
class CircleMsgLikeObserver(
    private val fragment: CircleMsgLikeFragment,
    private val pageKey: String
) : Observer<ApiResponse<DynamicLikeInfoResponse>> {

    override fun onChanged(response: ApiResponse<DynamicLikeInfoResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // Skipped when binding is null.
                fragment.binding?.let { bindings ->
                    bindings.swipeRefreshLayout.finishLoadMore()
                    bindings.swipeRefreshLayout.finishRefresh()
                }
                val data: DynamicLikeInfoResponse = response.body
                // pageKey "0" replaces the adapter contents, so a refresh discards older pages;
                // any other key appends the page to the end.
                if (pageKey == "0") {
                    fragment.adapter.setData(data.data)
                } else {
                    fragment.adapter.addData(data.data)
                }
                // Stored after the adapter update; when hasMore is false, the next load-more call
                // finishes with no more data.
                fragment.setNextPage(data.next)
                fragment.setNextHasMore(data.hasMore)
            }
            is ApiFailureResponse -> {
                fragment.binding?.let { bindings ->
                    bindings.swipeRefreshLayout.finishLoadMore()
                    bindings.swipeRefreshLayout.finishRefresh()
                }
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                fragment.binding?.let { bindings ->
                    bindings.swipeRefreshLayout.finishLoadMore()
                    bindings.swipeRefreshLayout.finishRefresh()
                }
                // An error shows the network error string instead of a server message.
                ToastUtils.showShort(fragment.getString(R.string.network_error))
            }
        }
    }
}
