/*
 * Applies the union rank response to the square fragment. It ends the refresh animation first. On
 * success it hands the data to the adapter, and on failure or network error it shows a toast.
 */
package app.union.fragment.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.union.UnionSquareRankResponse
import com.welvavan.potato.fragment.union.UnionSquareFragment
import com.weltaza.voice.R

/**
 * 公会排名数据
 *
 */
class UnionSquareRankObserver(private val fragment: UnionSquareFragment) :
  Observer<ApiResponse<UnionSquareRankResponse>> {
  override fun onChanged(response: ApiResponse<UnionSquareRankResponse>) {
    fragment.binding.swipeRefreshLayout.finishRefresh()
    if (response is ApiSuccessResponse) {
      // The full rank data is set on each response; no next page or no-more-data state is tracked
      // here.
      fragment.adapter.setData(response.body.data, true)
    } else if (response is ApiFailureResponse) {
      ToastUtils.showShort(response.msg)
    } else if (response is ApiErrorResponse) {
      ToastUtils.showShort(fragment.getString(R.string.network_error))
    }
  }
}
