/*
 * Applies one page of the appointable member list to the fragment. It first ends both the refresh
 * and load-more animations. On success it then replaces or appends the adapter data, stores the
 * next page and sets the no-more-data state.
 */
package app.union.fragment.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.union.UnionAppointSeniorListResponse
import com.welvavan.potato.fragment.union.UnionAppointSeniorFragment
import com.weltaza.voice.R

/**
 * 公会官员列表数据变化
 *
 */
class UnionAppointSeniorListObserver(
  private val fragment: UnionAppointSeniorFragment,
  private val pageNum: String
) : Observer<ApiResponse<UnionAppointSeniorListResponse>> {
  override fun onChanged(response: ApiResponse<UnionAppointSeniorListResponse>) {
    // Both indicators stop before the result type is checked, so they end on success, failure and
    // network error alike.
    fragment.getBinding().swipeRefreshLayout.finishRefresh()
    fragment.getBinding().swipeRefreshLayout.finishLoadMore()
    if (response is ApiSuccessResponse) {
      // Page "0" means a fresh load, so its data replaces the list; any other page is appended.
      if (pageNum == "0") {
        fragment.getAdapter().setData(response.body.data)
      } else {
        fragment.getAdapter().addData(response.body.data)
      }
      fragment.setNextPage(response.body.next)
      fragment.getBinding().swipeRefreshLayout.setNoMoreData(!response.body.hasMore)
    } else if (response is ApiFailureResponse) {
      ToastUtils.showShort(response.msg)
    } else if (response is ApiErrorResponse) {
      ToastUtils.showShort(fragment.getString(R.string.network_error))
    }
  }
}
