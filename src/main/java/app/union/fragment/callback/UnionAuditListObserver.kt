/*
 * Applies one page of the audit list to the fragment. It stops the refresh and load-more
 * indicators. On success it fills the adapter, records the next page and sets whether more data
 * exists.
 */
package app.union.fragment.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.union.UnionUserAuditInfoResponse
import com.welvavan.potato.fragment.union.UnionAuditFragment
import com.weltaza.voice.R

/**
 * 公会审核列表数据变化
 *
 */
class UnionAuditListObserver(
  private val fragment: UnionAuditFragment,
  private val pageNum: String
) : Observer<ApiResponse<UnionUserAuditInfoResponse>> {
  override fun onChanged(response: ApiResponse<UnionUserAuditInfoResponse>) {
    fragment.getBinding().swipeRefreshLayout.finishRefresh()
    fragment.getBinding().swipeRefreshLayout.finishLoadMore()
    if (response is ApiSuccessResponse) {
      // Page "0" is treated as the first page and replaces the adapter data; later pages are
      // appended after it.
      if (pageNum == "0") {
        fragment.getAdapter().setData(response.body.data)
      } else {
        fragment.getAdapter().addData(response.body.data)
      }
      fragment.setNextPage(response.body.next)
      // When hasMore is false, the layout switches to its no-more-data state, and further
      // load-more pulls stop.
      fragment.getBinding().swipeRefreshLayout.setNoMoreData(!response.body.hasMore)
    } else if (response is ApiFailureResponse) {
      ToastUtils.showShort(response.msg)
    } else if (response is ApiErrorResponse) {
      ToastUtils.showShort(fragment.getString(R.string.network_error))
    }
  }
}
