/*
 * Applies one member-list reply for a fixed load type. It first ends both the refresh and the
 * load-more animations. It then either replaces the stored list and the adapter data, or appends
 * the new page to both. Finally it tells the layout whether more pages remain. The next cursor
 * stored here is what MembersLoadMoreListener sends on the following load.
 */
package app.union.ui

import androidx.lifecycle.Observer
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.EmptyUtils
import app.util3.ToastUtils
import com.welvavan.http.response.union.UnionDetailMembersResponse
import com.welvavan.potato.activity.union.UnionDetailActivity

class MembersResponseObserver(
    val activity: UnionDetailActivity,
    val loadType: String
) : Observer<ApiResponse<UnionDetailMembersResponse>> {

    override fun onChanged(result: ApiResponse<UnionDetailMembersResponse>) {
        // Both finish calls run before the result is inspected, so the spinners stop on success,
        // failure and error alike.
        UnionDetailActivity.getBinding2(activity).swipeRefreshLayout.finishRefresh()
        UnionDetailActivity.getBinding2(activity).swipeRefreshLayout.finishLoadMore()
        // Any result other than success or failure reaches the empty else branch, so network
        // errors show nothing.
        when (result) {
            is ApiSuccessResponse -> {
                // "0" 为首次加载，替换数据；否则追加到已有列表
                if ("0" == loadType) {
                    UnionDetailActivity.getViewModel(activity).unionDetailMembers.value =
                        result.body
                    UnionDetailActivity.getDetailAdapter(activity).setData(result.body.data)
                } else {
                    // The append path requires a first page to be stored; the !! throws otherwise.
                    // oldInfo is mutated in place without reassigning the LiveData, so its
                    // observers are not notified.
                    UnionDetailActivity.getViewModel(activity).unionDetailMembers.value!!
                        .let { oldInfo ->
                            oldInfo.more = result.body.more
                            oldInfo.next = result.body.next
                            // Only non-empty pages are added to the stored list, while the adapter
                            // receives every page.
                            if (EmptyUtils.isCollectionNotEmpty(result.body.data)) {
                                oldInfo.data?.addAll(result.body.data!!)
                            }
                            UnionDetailActivity.getDetailAdapter(activity).addData(result.body.data)
                        }
                }
                // setNoMoreData(true) disables further load-more; for example, a page whose
                // hasMore is false stops the footer from triggering again.
                UnionDetailActivity.getBinding2(activity).swipeRefreshLayout.setNoMoreData(
                    !result.body.hasMore
                )
            }

            is ApiFailureResponse -> {
                ToastUtils.showShort(result.msg)
            }
            else -> {}
        }
    }
}
