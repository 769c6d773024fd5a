/*
 * Applies comment-list responses to the fragment. Each outcome first ends the refresh and
 * load-more indicators. On success the adapter is filled and the paging cursor is stored, while
 * failures show a toast. The pageKey given at construction decides whether a page replaces or
 * extends the list.
 */
package app.dalvozo.home.actions

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.DynamicCommentInfoResponse
import com.welvavan.potato.fragment.dalvozo.home.CircleMsgCommentFragment
import com.weltaza.voice.R

/**
 * 评论列表响应
 */
class CircleMsgCommentObserver(
    private val fragment: CircleMsgCommentFragment,
    private val pageKey: String
) : Observer<ApiResponse<DynamicCommentInfoResponse>> {

    override fun onChanged(response: ApiResponse<DynamicCommentInfoResponse>) {
        when (response) {
            is ApiSuccessResponse -> {
                // Skipped when binding is null.
                fragment.binding?.let { bindings ->
                    bindings.swipeRefreshLayout.finishLoadMore()
                    bindings.swipeRefreshLayout.finishRefresh()
                }
                val data: DynamicCommentInfoResponse = response.body
                // pageKey "0" marks a first page and replaces the adapter data; any other key,
                // such as a stored next page, appends.
                if (pageKey == "0") {
                    fragment.commentListAdapter.setData(data.data)
                } else {
                    fragment.commentListAdapter.addData(data.data)
                }
                // These values feed the next load-more request, which stops asking once hasMore is
                // false.
                fragment.setNextPage(data.next)
                fragment.setNextHasMore(data.hasMore)
            }
            is ApiFailureResponse -> {
                fragment.binding?.let { bindings ->
                    bindings.swipeRefreshLayout.finishLoadMore()
                    bindings.swipeRefreshLayout.finishRefresh()
                }
                // A failure shows the server message, while an error shows the local network error
                // string.
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                fragment.binding?.let { bindings ->
                    bindings.swipeRefreshLayout.finishLoadMore()
                    bindings.swipeRefreshLayout.finishRefresh()
                }
                ToastUtils.showShort(fragment.getString(R.string.network_error))
            }
        }
    }
}
