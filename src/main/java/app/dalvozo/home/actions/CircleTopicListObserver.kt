/*
 * Applies topic-list responses to the circle list fragment. Load-more ends before the outcome is
 * examined, for success, failure and error alike, and is skipped when no refresh layout was given.
 */
package app.dalvozo.home.actions

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.dalvozo.CircleTopicListResponse
import com.welvavan.potato.fragment.dalvozo.home.CircleListFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.weltaza.voice.R

class CircleTopicListObserver(
    private val fragment: CircleListFragment,
    private val refreshLayout: RefreshLayout?,
    private val pageKey: String
) : Observer<ApiResponse<CircleTopicListResponse>> {

    override fun onChanged(response: ApiResponse<CircleTopicListResponse>) {
        refreshLayout?.finishLoadMore()

        when (response) {
            is ApiSuccessResponse -> {
                val data: CircleTopicListResponse = response.body
                // Here the first-page key is "-1": it replaces the adapter data, while any other
                // key appends.
                if (pageKey == "-1") {
                    fragment.adapter.setData(data.data)
                } else {
                    fragment.adapter.addData(data.data)
                }
                // Both cursors and hasMore are stored only on success, so a failed page leaves the
                // previous paging state in place for a retry.
                fragment.nextPage = data.next
                fragment.nextPage2 = data.next2
                fragment.nextHasMore = data.hasMore
            }
            is ApiFailureResponse -> {
                ToastUtils.showShort(response.msg)
            }
            is ApiErrorResponse -> {
                ToastUtils.showShort(fragment.getString(R.string.network_error))
            }
        }
    }
}
