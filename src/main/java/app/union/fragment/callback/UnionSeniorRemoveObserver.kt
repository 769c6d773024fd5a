/*
 * Handles the result of removing a senior member. On success it removes the user from the adapter,
 * lowers the shown count and shows the server message. Other outcomes only show a toast.
 */
package app.union.fragment.callback

import androidx.lifecycle.Observer
import app.http.response.ApiErrorResponse
import app.http.response.ApiFailureResponse
import app.http.response.ApiResponse
import app.http.response.ApiSuccessResponse
import app.util3.ToastUtils
import com.welvavan.http.response.SimpleResponse
import com.welvavan.potato.fragment.union.UnionSeniorFragment
import com.weltaza.voice.R

/**
 * 公会高管删除数据变化
 *
 */
class UnionSeniorRemoveObserver(
  private val fragment: UnionSeniorFragment,
  private val userId: String
) : Observer<ApiResponse<SimpleResponse>> {
  override fun onChanged(response: ApiResponse<SimpleResponse>) {
    if (response is ApiSuccessResponse) {
      // The count drops by one only when removeMember returns true, so a count of 3 becomes 2.
      if (fragment.adapter.removeMember(userId)) {
        fragment.viewModel.getCurrentCount().value = fragment.viewModel.getCurrentCount().value!! - 1
      }
      ToastUtils.showShort(response.body.msg)
    } else if (response is ApiFailureResponse) {
      ToastUtils.showShort(response.msg)
    } else if (response is ApiErrorResponse) {
      ToastUtils.showShort(fragment.getString(R.string.network_error))
    }
  }
}
