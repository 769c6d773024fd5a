/*
 * Applies one page of the senior member list. The first page also sets the current count and max
 * limit in the view model. Every successful page updates the adapter, the next page and the
 * no-more-data state, while errors only show a toast.
 */
package app.union.fragment.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.potato.fragment.union.UnionSeniorFragment
import com.welvavan.http.response.union.UnionSeniorListResponse
import com.weltaza.voice.R

/**
 * 公会高管列表数据变化
 *
 */
class UnionSeniorListObserver(
  private val fragment: UnionSeniorFragment,
  private val pageNum: String
) : Observer<ApiResponse<UnionSeniorListResponse>> {
  override fun onChanged(response: ApiResponse<UnionSeniorListResponse>) {
    if (response is ApiSuccessResponse) {
      // For page "0" the list is replaced and the counts are refreshed; later pages only append
      // their executives.
      if ("0" == pageNum) {
        // The data field is read with a safe call, so when it is null the count, the limit and the
        // list all receive null.
        fragment.viewModel.getCurrentCount().value = response.body.data?.current
        fragment.viewModel.getMaxLimit().value = response.body.data?.maxLimit
        fragment.adapter.setData(response.body.data?.executives)
      } else {
        fragment.adapter.addData(response.body.data?.executives)
      }
      fragment.nextPage = response.body.next
      fragment.binding.swipeRefreshLayout.setNoMoreData(!response.body.hasMore)
    } else if (response is ApiFailureResponse) {
      ToastUtils.showShort(response.msg)
    } else if (response is ApiErrorResponse) {
      ToastUtils.showShort(fragment.getString(R.string.network_error))
    }
  }
}
